/*
 * Abstracts reading the platform API level behind one integer-returning method.
 */
package app.timing;

public interface SdkVersionSource {
    int sdkVersion();
}
