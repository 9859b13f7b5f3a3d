/*
 * Exposes a single public, non-final static int with a fixed initial value.
 */
package thumbnails;

public abstract class ThumbnailJobs {
    public static int mozac_browser_thumbnails_tag_job = 2131296687;
}
