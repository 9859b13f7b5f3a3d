/*
 * Detects the Android runtime by checking whether java.runtime.name starts with "Android Runtime".
 * The answer is computed once per instance and cached, and a missing property caches false.
 */
package app.util;

public class AndroidRuntimeCheck {
    private Boolean cachedResult = null;

    public boolean isAndroidRuntime() {
        if (cachedResult == null) {
            String property = System.getProperty("java.runtime.name");
            cachedResult = property != null && property.startsWith("Android Runtime");
        }
        return cachedResult;
    }
}
