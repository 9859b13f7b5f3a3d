/*
 * Names layout resources by integer identifier, one static non-final field per layout, in the same
 * never-instantiated holder form as the other resource classes here.
 */
package feature.prompts.res;

/**
 * This class represents the layout resources.
 */
public abstract class Layouts {
  /**
   * This first value, 2131492933, is followed by a jump to 2131493003. Ids are ordered by name but
   * are not consecutive, so each must be referenced through its own field.
   */
  public static int login_selection_list_item=2131492933;

  public static int mozac_feature_choice_dialogs=2131493003;

  public static int mozac_feature_choice_group_item=2131493004;

  public static int mozac_feature_login_multiselect_view=2131493009;

  public static int mozac_feature_menu_choice_item=2131493010;

  public static int mozac_feature_menu_separator_choice_item=2131493011;

  public static int mozac_feature_multiple_choice_item=2131493012;

  public static int mozac_feature_promps_widget_month_picker=2131493013;

  public static int mozac_feature_prompt_auth_prompt=2131493014;

  public static int mozac_feature_prompt_save_credit_card_prompt=2131493015;

  public static int mozac_feature_prompt_save_login_prompt=2131493016;

  public static int mozac_feature_prompt_simple_text=2131493017;

  public static int mozac_feature_prompt_with_check_box=2131493018;

  public static int mozac_feature_prompts_address_list_item=2131493019;

  public static int mozac_feature_prompts_address_select_prompt=2131493020;

  public static int mozac_feature_prompts_color_item=2131493021;

  public static int mozac_feature_prompts_color_picker_dialogs=2131493022;

  public static int mozac_feature_prompts_credit_card_list_item=2131493023;

  public static int mozac_feature_prompts_credit_card_select_prompt=2131493024;

  public static int mozac_feature_prompts_date_time_picker=2131493025;

  public static int mozac_feature_prompts_time_picker=2131493026;

  /**
   * The value skips from 2131493026 to 2131493028 here, another case where a neighbour's id plus
   * one does not give the next layout.
   */
  public static int mozac_feature_single_choice_item=2131493028;

  public static int mozac_feature_suggest_strong_password_view=2131493029;

  public static int mozac_feature_text_prompt=2131493030;
}
