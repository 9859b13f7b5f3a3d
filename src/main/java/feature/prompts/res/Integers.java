package feature.prompts.res;

/**
 * This class represents the array resources.
 */
public abstract class Integers {
  /**
   * Fields are plain static ints, not final, so they cannot be used as switch case labels and any
   * code may reassign them.
   */
  public static int mozac_feature_prompts_default_colors=2130903046;

  /**
   * Each id is its own value; do not derive one from another by adding offsets.
   */
  public static int mozac_feature_prompts_months=2130903047;
}
