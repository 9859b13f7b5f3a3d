/*
 * Shares one logger, tagged "Addon", created once at class load.
 */
package feature.addons;

import logging.Logger;

public abstract class AddonLog {
    private static final Logger logger = new Logger("Addon");

    public static final Logger getLogger() {
        return logger;
    }
}
