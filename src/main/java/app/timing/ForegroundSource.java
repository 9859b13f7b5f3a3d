/*
 * Abstracts a yes-or-no check of whether the app is in the foreground.
 */
package app.timing;

public interface ForegroundSource {
    boolean isForeground();
}
