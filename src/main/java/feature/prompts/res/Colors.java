package feature.prompts.res;

/**
 * This class represents the color resources.
 */
public abstract class Colors {
  /**
   * These are resource ids, not color values; resolve them before use.
   */
  public static int button_state_list=2131099695;

  /**
   * Ids follow name order, so neighbouring values say nothing about related colors.
   */
  public static int mozacBoxStrokeColor=2131100332;

  public static int mtrl_textinput_default_box_stroke_color=2131100419;
}
