package feature.prompts.res;

/**
 * This class represents the style resources.
 */
public abstract class Styles {
  /**
   * Style ids are applied as themes or styles, never as attribute ids.
   */
  public static int MozDialogStyle=2131951926;

  public static int MozTextInputLayout=2131951927;

  /**
   * The gap from the previous id shows that style ids are not contiguous.
   */
  public static int MozacPromptLoginTextInputLayoutCursorAppearance=2131951967;
}
