package ui.tint;

/**
 * The caller's toolbar that ToolbarUrlLoader shows URLs in.
 */
public interface TintToolbar {
    /**
     * Receives each URL that should appear in the toolbar, as a string.
     */
    void setUrl(String url);
}
