/*
 * Exposes one public static int field that is not final and starts at a fixed number.
 */
package thumbnails;

public abstract class ThumbnailSizes {
    public static int mozac_browser_thumbnails_maximum_size = 2131165806;
}
