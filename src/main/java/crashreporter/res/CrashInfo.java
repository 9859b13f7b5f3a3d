/*
 * An empty outer interface grouping two empty nested interfaces.
 */
package crashreporter.res;

public interface CrashInfo {
    interface ErrorDetails {
    }

    interface ErrorReport {
    }
}
