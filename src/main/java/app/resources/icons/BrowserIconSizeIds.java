/*
 * Holds integer resource identifiers for browser icon dimensions: generator corner radius, minimum
 * and maximum size, and default and launcher sizes.
 */
package app.resources.icons;

public abstract class BrowserIconSizeIds {
    public static int mozac_browser_icons_generator_default_corner_radius = 2131165747;
    public static int mozac_browser_icons_maximum_size = 2131165748;
    public static int mozac_browser_icons_minimum_size = 2131165749;
    public static int mozac_browser_icons_size_default = 2131165750;
    public static int mozac_browser_icons_size_launcher = 2131165751;
    public static int mozac_browser_icons_size_launcher_adaptive = 2131165752;
}
