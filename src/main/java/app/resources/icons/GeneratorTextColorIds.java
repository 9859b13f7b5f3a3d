/*
 * Holds the integer resource identifier for the icon generator's default text color.
 */
package app.resources.icons;

public abstract class GeneratorTextColorIds {
    public static int mozac_browser_icons_generator_default_text_color = 2131100335;
}
