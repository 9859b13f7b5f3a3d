/*
 * Holds integer resource identifiers for note, label, recycler and title views.
 */
package app.resources.ui;

public abstract class ViewIds {
    public static int additional_note = 2131296344;
    public static int labelView = 2131296606;
    public static int recyclerView = 2131296836;
    public static int titleView = 2131296998;
}
