package animation.res;

/**
 * The fields are not final, so callers read the ids when this class initializes and never inline
 * them.
 */
public abstract class AttrIds {
    /**
     * The theme attributes declared in res/values/attrs.xml, read by MaterialThemeUtils.
     */
    public static int theme = app.resources.R.attr.theme;
    public static int materialThemeOverlay = app.resources.R.attr.materialThemeOverlay;
}
