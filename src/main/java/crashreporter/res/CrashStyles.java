/*
 * Holds a single style resource ID as a non-final static int.
 */
package crashreporter.res;

public abstract class CrashStyles {

    public static int Theme_Mozac_CrashReporter = 2131952320;
}
