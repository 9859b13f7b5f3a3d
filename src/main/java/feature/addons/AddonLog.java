package feature.addons;

public abstract class AddonLog {
    /**
     * One instance named "Addon" is created once and shared by every caller of getLogger().
     */
    private static final v9.a_2 logger = new v9.a_2("Addon");

    public static final v9.a_2 getLogger() {
        return logger;
    }
}
