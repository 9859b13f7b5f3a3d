/*
 * Holds three layout resource IDs as non-final static ints with consecutive values.
 */
package crashreporter.res;

public abstract class CrashLayouts {

    public static int mozac_lib_crash_crashlist = 2131493033;
    public static int mozac_lib_crash_crashreporter = 2131493034;
    public static int mozac_lib_crash_item_crash = 2131493035;
}
