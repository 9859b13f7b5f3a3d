package app.util;

public class AndroidRuntimeCheck {
    private Boolean cachedResult = null;

    /**
     * The runtime check is cached after the first call; a null property counts as false.
     */
    public boolean isAndroidRuntime() {
        Boolean bool = cachedResult;
        if (bool == null) {
            String property = System.getProperty("java.runtime.name");
            cachedResult = Boolean.valueOf(property != null && property.startsWith("Android Runtime"));
        }
        return cachedResult.booleanValue();
    }
}
