/*
 * Holds the integer resource identifier of the browser icons' color palette.
 */
package app.resources.icons;

public abstract class PhotonPaletteIds {
    public static int mozac_browser_icons_photon_palette = 2130903045;
}
