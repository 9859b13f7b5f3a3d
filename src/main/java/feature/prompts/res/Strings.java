/*
 * Maps each string resource name to its integer identifier as a static, non-final field on an
 * abstract holder class. The 90 fields hold every value from 2131886580 to 2131886669 once each,
 * ascending in name order. A name ending in _2 is its own constant, one above its base name where
 * that base exists here: mozac_feature_prompt_dont_save is 2131886582 and
 * mozac_feature_prompt_dont_save_2 is 2131886583. Choosing between them is a choice between two
 * distinct resources.
 */
package feature.prompts.res;

/**
 * This class represents the string resources.
 */
public abstract class Strings {
  /**
   * The before_unload_dialog title and body sit at 2131886580 and 2131886581. The
   * before_unload_leave and before_unload_stay entries sit far away, at 2131886610 and 2131886611,
   * because ordering follows the full name, including the prompt/prompts difference.
   */
  public static int mozac_feature_prompt_before_unload_dialog_body=2131886580;

  public static int mozac_feature_prompt_before_unload_dialog_title=2131886581;

  public static int mozac_feature_prompt_dont_save=2131886582;

  public static int mozac_feature_prompt_dont_save_2=2131886583;

  public static int mozac_feature_prompt_dont_update=2131886584;

  public static int mozac_feature_prompt_dont_update_2=2131886585;

  public static int mozac_feature_prompt_error_empty_password=2131886586;

  public static int mozac_feature_prompt_error_empty_password_2=2131886587;

  public static int mozac_feature_prompt_error_unknown_cause=2131886588;

  public static int mozac_feature_prompt_error_unknown_cause_2=2131886589;

  public static int mozac_feature_prompt_login_add_username_headline=2131886590;

  public static int mozac_feature_prompt_login_save_headline=2131886591;

  public static int mozac_feature_prompt_login_save_headline_2=2131886592;

  public static int mozac_feature_prompt_login_update_headline=2131886593;

  public static int mozac_feature_prompt_login_update_headline_2=2131886594;

  public static int mozac_feature_prompt_never_save=2131886595;

  public static int mozac_feature_prompt_not_now=2131886596;

  public static int mozac_feature_prompt_password_hint=2131886597;

  /**
   * The four repost constants (message, negative, positive, title) occupy 2131886598 to 2131886601
   * in name order. Their numeric order says nothing about the order in which they appear on
   * screen.
   */
  public static int mozac_feature_prompt_repost_message=2131886598;

  public static int mozac_feature_prompt_repost_negative_button_text=2131886599;

  public static int mozac_feature_prompt_repost_positive_button_text=2131886600;

  public static int mozac_feature_prompt_repost_title=2131886601;

  /**
   * The save_confirmation entry (2131886602) and the update_confirmation entry (2131886604) are
   * separated by sign_in, since sorting is alphabetical.
   */
  public static int mozac_feature_prompt_save_confirmation=2131886602;

  public static int mozac_feature_prompt_sign_in=2131886603;

  public static int mozac_feature_prompt_update_confirmation=2131886604;

  public static int mozac_feature_prompt_username_hint=2131886605;

  public static int mozac_feature_prompts_account_picture=2131886606;

  public static int mozac_feature_prompts_allow=2131886607;

  /**
   * The month abbreviations are twelve separate constants, jan through dec, with values that
   * follow alphabetical rather than calendar order: apr 2131886608, aug 2131886609, dec
   * 2131886622, jan 2131886637. A month number cannot be turned into one of these ids by
   * arithmetic; each month needs an explicit choice.
   */
  public static int mozac_feature_prompts_apr=2131886608;

  public static int mozac_feature_prompts_aug=2131886609;

  public static int mozac_feature_prompts_before_unload_leave=2131886610;

  public static int mozac_feature_prompts_before_unload_stay=2131886611;

  public static int mozac_feature_prompts_cancel=2131886612;

  public static int mozac_feature_prompts_choose_a_color=2131886613;

  public static int mozac_feature_prompts_clear=2131886614;

  public static int mozac_feature_prompts_collapse_address_content_description=2131886615;

  public static int mozac_feature_prompts_collapse_address_content_description_2=2131886616;

  public static int mozac_feature_prompts_collapse_credit_cards_content_description=2131886617;

  public static int mozac_feature_prompts_collapse_credit_cards_content_description_2=2131886618;

  public static int mozac_feature_prompts_collapse_logins_content_description=2131886619;

  public static int mozac_feature_prompts_collapse_logins_content_description_2=2131886620;

  public static int mozac_feature_prompts_content_description_input_label=2131886621;

  public static int mozac_feature_prompts_dec=2131886622;

  public static int mozac_feature_prompts_deny=2131886623;

  public static int mozac_feature_prompts_expand_address_content_description=2131886624;

  public static int mozac_feature_prompts_expand_address_content_description_2=2131886625;

  public static int mozac_feature_prompts_expand_credit_cards_content_description=2131886626;

  public static int mozac_feature_prompts_expand_credit_cards_content_description_2=2131886627;

  public static int mozac_feature_prompts_expand_logins_content_description=2131886628;

  public static int mozac_feature_prompts_expand_logins_content_description_2=2131886629;

  public static int mozac_feature_prompts_feb=2131886630;

  /**
   * The six identity_credentials constants form one unbroken run, from cancel at 2131886631 to
   * privacy_policy_title at 2131886636, because they share that name prefix.
   */
  public static int mozac_feature_prompts_identity_credentials_cancel=2131886631;

  public static int mozac_feature_prompts_identity_credentials_choose_account_for_provider=2131886632;

  public static int mozac_feature_prompts_identity_credentials_choose_provider=2131886633;

  public static int mozac_feature_prompts_identity_credentials_continue=2131886634;

  public static int mozac_feature_prompts_identity_credentials_privacy_policy_description=2131886635;

  public static int mozac_feature_prompts_identity_credentials_privacy_policy_title=2131886636;

  public static int mozac_feature_prompts_jan=2131886637;

  public static int mozac_feature_prompts_jul=2131886638;

  public static int mozac_feature_prompts_jun=2131886639;

  public static int mozac_feature_prompts_manage_address=2131886640;

  public static int mozac_feature_prompts_manage_credit_cards=2131886641;

  public static int mozac_feature_prompts_manage_credit_cards_2=2131886642;

  public static int mozac_feature_prompts_manage_logins=2131886643;

  public static int mozac_feature_prompts_manage_logins_2=2131886644;

  public static int mozac_feature_prompts_mar=2131886645;

  public static int mozac_feature_prompts_may=2131886646;

  /**
   * The millisecond_separator (2131886647) and second_separator (2131886658) ids are far apart
   * because they sort by name. Neighbouring positions in a time display do not mean neighbouring
   * ids.
   */
  public static int mozac_feature_prompts_millisecond_separator=2131886647;

  public static int mozac_feature_prompts_no_more_dialogs=2131886648;

  public static int mozac_feature_prompts_nov=2131886649;

  public static int mozac_feature_prompts_oct=2131886650;

  public static int mozac_feature_prompts_ok=2131886651;

  public static int mozac_feature_prompts_popup_dialog_title=2131886652;

  public static int mozac_feature_prompts_save_credit_card_prompt_body=2131886653;

  public static int mozac_feature_prompts_save_credit_card_prompt_body_2=2131886654;

  public static int mozac_feature_prompts_save_credit_card_prompt_title=2131886655;

  public static int mozac_feature_prompts_saved_logins=2131886656;

  public static int mozac_feature_prompts_saved_logins_2=2131886657;

  public static int mozac_feature_prompts_second_separator=2131886658;

  public static int mozac_feature_prompts_select_address_2=2131886659;

  public static int mozac_feature_prompts_select_credit_card=2131886660;

  public static int mozac_feature_prompts_select_credit_card_2=2131886661;

  public static int mozac_feature_prompts_sep=2131886662;

  /**
   * The set_date, set_month and set_time entries are consecutive, at 2131886663 through
   * 2131886665.
   */
  public static int mozac_feature_prompts_set_date=2131886663;

  public static int mozac_feature_prompts_set_month=2131886664;

  public static int mozac_feature_prompts_set_time=2131886665;

  public static int mozac_feature_prompts_suggest_strong_password=2131886666;

  public static int mozac_feature_prompts_suggest_strong_password_content_description=2131886667;

  public static int mozac_feature_prompts_suggest_strong_password_message=2131886668;

  /**
   * This is the last and largest value, 2131886669, which is 89 above the first field's 2131886580
   * across the 90 fields.
   */
  public static int mozac_feature_prompts_update_credit_card_prompt_title=2131886669;
}
