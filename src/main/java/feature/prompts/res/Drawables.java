package feature.prompts.res;

/**
 * This class represents the drawable resources.
 */
public abstract class Drawables {
  /**
   * Drawable ids are resolved at run time, so pass these to a resource lookup rather than treating
   * them as images.
   */
  public static int color_picker_checkmark=2131230861;

  public static int color_picker_row_bg=2131230862;

  /**
   * The reveal icon is a single drawable id even though its name speaks of two states.
   */
  public static int mozac_ic_password_reveal_two_state=2131231085;
}
