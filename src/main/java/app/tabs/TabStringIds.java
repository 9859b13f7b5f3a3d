/*
 * Holds one public, non-final static int identifier for a tab description string.
 */
package app.tabs;

public abstract class TabStringIds {
    public static int switch_to_tab_description = 2131886888;
}
