/*
 * Holds integer resource identifiers for the context menu's dialog, item and title layouts.
 */
package app.resources.ui;

public abstract class ContextMenuLayoutIds {
    public static int mozac_feature_contextmenu_dialog = 2131493005;
    public static int mozac_feature_contextmenu_item = 2131493006;
    public static int mozac_feature_contextmenu_title = 2131493007;
}
