/*
 * Holds a single drawable resource ID as a non-final static int.
 */
package crashreporter.res;

public abstract class CrashDrawables {

    public static int mozac_lib_crash_notification = 2131231156;
}
