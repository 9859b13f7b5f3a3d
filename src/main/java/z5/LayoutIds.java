/*
 * Holds named int values, one public static field each; the fields are not final, so each read
 * fetches the current value and any reassignment is seen by all later reads.
 */
package z5;

public abstract class LayoutIds {
    /**
     * The first value stands apart; the next fourteen fields run from 2131492968 to 2131492981 in
     * steps of one, and the last jumps to 2131492985.
     */
    public static int mozac_browser_menu = 2131492953;
    public static int mozac_browser_menu_button = 2131492968;
    public static int mozac_browser_menu_category = 2131492969;
    public static int mozac_browser_menu_highlightable_item = 2131492970;
    public static int mozac_browser_menu_highlightable_switch = 2131492971;
    public static int mozac_browser_menu_item_checkbox = 2131492972;
    public static int mozac_browser_menu_item_divider = 2131492973;
    public static int mozac_browser_menu_item_image_switch = 2131492974;
    public static int mozac_browser_menu_item_image_text = 2131492975;
    public static int mozac_browser_menu_item_image_text_checkbox_button = 2131492976;
    public static int mozac_browser_menu_item_parent_menu = 2131492977;
    public static int mozac_browser_menu_item_simple = 2131492978;
    public static int mozac_browser_menu_item_switch = 2131492979;
    public static int mozac_browser_menu_item_toolbar = 2131492980;
    public static int mozac_browser_menu_web_extension = 2131492981;
    public static int mozac_browser_tooltip_layout = 2131492985;
}
