package app.readerview.res;

/**
 * Holds nine public, non-final static int identifiers for reader view colour schemes, font choices
 * and font-size controls. The values run consecutively, and because the fields are not final, any
 * code reading them sees a later reassignment.
 */
public abstract class ReaderViewStyleIds {
    public static int mozac_feature_readerview_color_dark = 2131296722;
    public static int mozac_feature_readerview_color_light = 2131296723;
    public static int mozac_feature_readerview_color_scheme_group = 2131296724;
    public static int mozac_feature_readerview_color_sepia = 2131296725;
    public static int mozac_feature_readerview_font_group = 2131296726;
    public static int mozac_feature_readerview_font_sans_serif = 2131296727;
    public static int mozac_feature_readerview_font_serif = 2131296728;
    public static int mozac_feature_readerview_font_size_decrease = 2131296729;
    public static int mozac_feature_readerview_font_size_increase = 2131296730;
}
