/*
 * Copies view IDs from R.id into non-final static int fields when the class is initialized, so
 * each field holds the R.id value as it was read at that moment. Assigning one of these fields
 * later changes only this copy and leaves R.id as it was.
 */
package crashreporter.res;

public abstract class CrashIds {

    public static int closeButton = R.id.closeButton;
    public static int messageView = R.id.messageView;
    public static int mozac_lib_crash_empty = R.id.mozac_lib_crash_empty;
    public static int mozac_lib_crash_footer = R.id.mozac_lib_crash_footer;
    public static int mozac_lib_crash_id = R.id.mozac_lib_crash_id;
    public static int mozac_lib_crash_list = R.id.mozac_lib_crash_list;
    public static int mozac_lib_crash_title = R.id.mozac_lib_crash_title;
    public static int restartButton = R.id.restartButton;
    public static int sendCheckbox = R.id.sendCheckbox;
    public static int titleView = R.id.titleView;
}
