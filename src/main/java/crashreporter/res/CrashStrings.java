/*
 * Holds string resource IDs as non-final static ints whose literal values rise by one per field in
 * declaration order. Since nothing is computed from a field's position, reordering or inserting
 * fields leaves every existing value as it is.
 */
package crashreporter.res;

public abstract class CrashStrings {

    public static int mozac_lib_crash_activity_title = 2131886711;
    public static int mozac_lib_crash_background_process_notification_title = 2131886712;
    public static int mozac_lib_crash_channel = 2131886713;
    public static int mozac_lib_crash_dialog_button_close = 2131886714;
    public static int mozac_lib_crash_dialog_button_restart = 2131886715;
    public static int mozac_lib_crash_dialog_checkbox = 2131886716;
    public static int mozac_lib_crash_dialog_title = 2131886717;
    public static int mozac_lib_crash_no_crashes = 2131886718;
    public static int mozac_lib_crash_notification_action_report = 2131886719;
    public static int mozac_lib_crash_share = 2131886720;
    public static int mozac_lib_gathering_crash_data_in_progress = 2131886721;
    public static int mozac_lib_gathering_crash_telemetry_in_progress = 2131886722;
    public static int mozac_lib_send_crash_report_in_progress = 2131886723;
}
