/*
 * Holds named int values as public static fields that are not final, so each read fetches the
 * current value at run time.
 */
package z5;

public abstract class ViewIds {
    /**
     * The twenty fields are in alphabetical order by name, and their values rise in that same
     * order with uneven gaps: highlight and highlight_text are one apart, while badge_text is 65
     * past action_label.
     */
    public static int accessibilityRegion = 2131296273;
    public static int action_image = 2131296321;
    public static int action_label = 2131296322;
    public static int badge_text = 2131296387;
    public static int category_text = 2131296414;
    public static int checkbox = 2131296423;
    public static int container = 2131296443;
    public static int end_image = 2131296520;
    public static int highlight = 2131296571;
    public static int highlight_text = 2131296572;
    public static int icon = 2131296583;
    public static int image = 2131296590;
    public static int mozac_browser_menu_menuView = 2131296679;
    public static int mozac_browser_menu_recyclerView = 2131296680;
    public static int mozac_browser_tooltip_text = 2131296710;
    public static int notification_dot = 2131296786;
    public static int overflowImage = 2131296795;
    public static int simple_text = 2131296911;
    public static int switch_widget = 2131296949;
    public static int text = 2131296977;
}
