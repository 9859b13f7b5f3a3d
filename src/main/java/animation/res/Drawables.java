/*
 * Holds a flat table of named integer identifiers, one public static int per name, for other code
 * to read through the class name. Nothing here reads or writes them. Names run in alphabetical
 * order and each value is larger than the one before it, so no two fields share a value and a
 * lookup from a number back to a name finds at most one field.
 */
package animation.res;

/**
 * Being abstract, the class cannot be created with new, and no instance is needed because every
 * member is static. It declares no constructor, so the compiler supplies the default one, which
 * only a subclass could call.
 */
public abstract class Drawables {
   /**
    * None of these fields is final, so none is a compile-time constant. The compiler does not copy
    * the numbers into callers, and each read fetches whatever value the field holds at that
    * moment. For the same reason, no field can be used as a case label in a switch. Any code may
    * assign a new value, and every later reader sees it. The values span 2131230770 to 2131231225,
    * which is 456 possible numbers, but there are only 180 fields, so 276 numbers in that range
    * belong to no field here.
    */
   public static int abc_ab_share_pack_mtrl_alpha = 2131230770;
   /**
    * From here down to abc_vector_test, each value is exactly one more than the line above it.
    * That makes 79 fields, from 2131230770 to 2131230848 (848 − 770 + 1 = 79). A new name placed
    * in this run by alphabetical order has no free number between its neighbours.
    */
   public static int abc_action_bar_item_background_material = 2131230771;
   public static int abc_btn_borderless_material = 2131230772;
   public static int abc_btn_check_material = 2131230773;
   public static int abc_btn_check_material_anim = 2131230774;
   public static int abc_btn_check_to_on_mtrl_000 = 2131230775;
   public static int abc_btn_check_to_on_mtrl_015 = 2131230776;
   public static int abc_btn_colored_material = 2131230777;
   public static int abc_btn_default_mtrl_shape = 2131230778;
   public static int abc_btn_radio_material = 2131230779;
   public static int abc_btn_radio_material_anim = 2131230780;
   public static int abc_btn_radio_to_on_mtrl_000 = 2131230781;
   public static int abc_btn_radio_to_on_mtrl_015 = 2131230782;
   public static int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
   public static int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
   public static int abc_cab_background_internal_bg = 2131230785;
   public static int abc_cab_background_top_material = 2131230786;
   public static int abc_cab_background_top_mtrl_alpha = 2131230787;
   public static int abc_control_background_material = 2131230788;
   public static int abc_dialog_material_background = 2131230789;
   public static int abc_edit_text_material = 2131230790;
   public static int abc_ic_ab_back_material = 2131230791;
   public static int abc_ic_arrow_drop_right_black_24dp = 2131230792;
   public static int abc_ic_clear_material = 2131230793;
   public static int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
   public static int abc_ic_go_search_api_material = 2131230795;
   public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
   public static int abc_ic_menu_cut_mtrl_alpha = 2131230797;
   public static int abc_ic_menu_overflow_material = 2131230798;
   public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
   public static int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
   public static int abc_ic_menu_share_mtrl_alpha = 2131230801;
   public static int abc_ic_search_api_material = 2131230802;
   public static int abc_ic_voice_search_api_material = 2131230803;
   public static int abc_item_background_holo_dark = 2131230804;
   public static int abc_item_background_holo_light = 2131230805;
   public static int abc_list_divider_material = 2131230806;
   public static int abc_list_divider_mtrl_alpha = 2131230807;
   public static int abc_list_focused_holo = 2131230808;
   public static int abc_list_longpressed_holo = 2131230809;
   public static int abc_list_pressed_holo_dark = 2131230810;
   public static int abc_list_pressed_holo_light = 2131230811;
   public static int abc_list_selector_background_transition_holo_dark = 2131230812;
   public static int abc_list_selector_background_transition_holo_light = 2131230813;
   public static int abc_list_selector_disabled_holo_dark = 2131230814;
   public static int abc_list_selector_disabled_holo_light = 2131230815;
   public static int abc_list_selector_holo_dark = 2131230816;
   public static int abc_list_selector_holo_light = 2131230817;
   public static int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
   public static int abc_popup_background_mtrl_mult = 2131230819;
   public static int abc_ratingbar_indicator_material = 2131230820;
   public static int abc_ratingbar_material = 2131230821;
   public static int abc_ratingbar_small_material = 2131230822;
   public static int abc_scrubber_control_off_mtrl_alpha = 2131230823;
   public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
   public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
   public static int abc_scrubber_primary_mtrl_alpha = 2131230826;
   public static int abc_scrubber_track_mtrl_alpha = 2131230827;
   public static int abc_seekbar_thumb_material = 2131230828;
   public static int abc_seekbar_tick_mark_material = 2131230829;
   public static int abc_seekbar_track_material = 2131230830;
   public static int abc_spinner_mtrl_am_alpha = 2131230831;
   public static int abc_spinner_textfield_background_material = 2131230832;
   public static int abc_star_black_48dp = 2131230833;
   public static int abc_star_half_black_48dp = 2131230834;
   public static int abc_switch_thumb_material = 2131230835;
   public static int abc_switch_track_mtrl_alpha = 2131230836;
   public static int abc_tab_indicator_material = 2131230837;
   public static int abc_tab_indicator_mtrl_alpha = 2131230838;
   public static int abc_text_cursor_material = 2131230839;
   public static int abc_text_select_handle_left_mtrl = 2131230840;
   public static int abc_text_select_handle_middle_mtrl = 2131230841;
   public static int abc_text_select_handle_right_mtrl = 2131230842;
   public static int abc_textfield_activated_mtrl_alpha = 2131230843;
   public static int abc_textfield_default_mtrl_alpha = 2131230844;
   public static int abc_textfield_search_activated_mtrl_alpha = 2131230845;
   public static int abc_textfield_search_default_mtrl_alpha = 2131230846;
   public static int abc_textfield_search_material = 2131230847;
   public static int abc_vector_test = 2131230848;
   /**
    * The value jumps from 2131230848 to 2131230851, so 849 and 850 are held by no field in this
    * class. The ten fields from here to btn_radio_on_to_off_mtrl_animation then rise by one each,
    * ending at 2131230860.
    */
   public static int avd_hide_password = 2131230851;
   public static int avd_show_password = 2131230852;
   public static int btn_checkbox_checked_mtrl = 2131230853;
   public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230854;
   public static int btn_checkbox_unchecked_mtrl = 2131230855;
   public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230856;
   public static int btn_radio_off_mtrl = 2131230857;
   public static int btn_radio_off_to_on_mtrl_animation = 2131230858;
   public static int btn_radio_on_mtrl = 2131230859;
   public static int btn_radio_on_to_off_mtrl_animation = 2131230860;
   /**
    * The value jumps from 2131230860 to 2131230882, leaving 21 numbers unused here. The five
    * fields through design_snackbar_background run 882 to 886 without a break.
    */
   public static int design_fab_background = 2131230882;
   public static int design_ic_visibility = 2131230883;
   public static int design_ic_visibility_off = 2131230884;
   public static int design_password_eye = 2131230885;
   public static int design_snackbar_background = 2131230886;
   /**
    * The jump from 2131230886 to 2131230892 leaves five numbers (887–891) held by no field.
    */
   public static int ic_arrow_back_black_24 = 2131230892;
   /**
    * A further gap of 15 numbers (893–907) comes before this value. The next line,
    * ic_clock_black_24dp, follows at 909 with no gap.
    */
   public static int ic_clear_black_24 = 2131230908;
   public static int ic_clock_black_24dp = 2131230909;
   /**
    * Three numbers (910–912) are skipped before this value. The next seven fields, through
    * ic_mtrl_chip_close_circle, rise by one each to 2131230920.
    */
   public static int ic_keyboard_black_24dp = 2131230913;
   public static int ic_m3_chip_check = 2131230914;
   public static int ic_m3_chip_checked_circle = 2131230915;
   public static int ic_m3_chip_close = 2131230916;
   public static int ic_mtrl_checked_circle = 2131230917;
   public static int ic_mtrl_chip_checked_black = 2131230918;
   public static int ic_mtrl_chip_checked_circle = 2131230919;
   public static int ic_mtrl_chip_close_circle = 2131230920;
   /**
    * Three numbers (921–923) are skipped here. From this value on, the fields climb by one through
    * material_ic_menu_arrow_up_black_24dp at 2131230945.
    */
   public static int ic_search_black_24 = 2131230924;
   /**
    * This starts an unbroken run of 21 fields, from 2131230925 to 2131230945, and 945 − 925 + 1 =
    * 21 matches the line count.
    */
   public static int m3_appbar_background = 2131230925;
   public static int m3_avd_hide_password = 2131230926;
   public static int m3_avd_show_password = 2131230927;
   public static int m3_password_eye = 2131230928;
   public static int m3_popupmenu_background_overlay = 2131230929;
   public static int m3_radiobutton_ripple = 2131230930;
   public static int m3_selection_control_ripple = 2131230931;
   public static int m3_tabs_background = 2131230932;
   public static int m3_tabs_line_indicator = 2131230933;
   public static int m3_tabs_rounded_line_indicator = 2131230934;
   public static int m3_tabs_transparent_background = 2131230935;
   public static int material_cursor_drawable = 2131230936;
   public static int material_ic_calendar_black_24dp = 2131230937;
   public static int material_ic_clear_black_24dp = 2131230938;
   public static int material_ic_edit_black_24dp = 2131230939;
   public static int material_ic_keyboard_arrow_left_black_24dp = 2131230940;
   public static int material_ic_keyboard_arrow_next_black_24dp = 2131230941;
   public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230942;
   public static int material_ic_keyboard_arrow_right_black_24dp = 2131230943;
   public static int material_ic_menu_arrow_down_black_24dp = 2131230944;
   public static int material_ic_menu_arrow_up_black_24dp = 2131230945;
   /**
    * This is the largest jump in the table, from 2131230945 to 2131231164, with 218 numbers
    * between them used by no field. In the sorted order, the last name before it starts with
    * material_ and this one starts with mtrl_. A new entry that sorts between those two names
    * would have free numbers to take without breaking the rising order.
    */
   public static int mtrl_bottomsheet_drag_handle = 2131231164;
   /**
    * From this line to notification_icon_background, each value is one more than the last. That
    * makes 46 fields, ending at 2131231209.
    */
   public static int mtrl_checkbox_button = 2131231165;
   public static int mtrl_checkbox_button_checked_unchecked = 2131231166;
   public static int mtrl_checkbox_button_icon = 2131231167;
   public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231168;
   public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231169;
   public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231170;
   public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231171;
   public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231172;
   public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231173;
   public static int mtrl_checkbox_button_unchecked_checked = 2131231174;
   public static int mtrl_dialog_background = 2131231175;
   public static int mtrl_dropdown_arrow = 2131231176;
   public static int mtrl_ic_arrow_drop_down = 2131231177;
   public static int mtrl_ic_arrow_drop_up = 2131231178;
   public static int mtrl_ic_cancel = 2131231179;
   public static int mtrl_ic_check_mark = 2131231180;
   public static int mtrl_ic_checkbox_checked = 2131231181;
   public static int mtrl_ic_checkbox_unchecked = 2131231182;
   public static int mtrl_ic_error = 2131231183;
   public static int mtrl_ic_indeterminate = 2131231184;
   public static int mtrl_navigation_bar_item_background = 2131231185;
   public static int mtrl_popupmenu_background = 2131231186;
   public static int mtrl_popupmenu_background_overlay = 2131231187;
   public static int mtrl_switch_thumb = 2131231188;
   public static int mtrl_switch_thumb_checked = 2131231189;
   public static int mtrl_switch_thumb_checked_pressed = 2131231190;
   public static int mtrl_switch_thumb_checked_unchecked = 2131231191;
   public static int mtrl_switch_thumb_pressed = 2131231192;
   public static int mtrl_switch_thumb_pressed_checked = 2131231193;
   public static int mtrl_switch_thumb_pressed_unchecked = 2131231194;
   public static int mtrl_switch_thumb_unchecked = 2131231195;
   public static int mtrl_switch_thumb_unchecked_checked = 2131231196;
   public static int mtrl_switch_thumb_unchecked_pressed = 2131231197;
   public static int mtrl_switch_track = 2131231198;
   public static int mtrl_switch_track_decoration = 2131231199;
   public static int mtrl_tabs_default_indicator = 2131231200;
   public static int navigation_empty_icon = 2131231201;
   public static int notification_action_background = 2131231202;
   public static int notification_bg = 2131231203;
   public static int notification_bg_low = 2131231204;
   public static int notification_bg_low_normal = 2131231205;
   public static int notification_bg_low_pressed = 2131231206;
   public static int notification_bg_normal = 2131231207;
   public static int notification_bg_normal_pressed = 2131231208;
   public static int notification_icon_background = 2131231209;
   /**
    * The value skips 2131231210, the only one-number gap in the table. The four fields down to
    * notify_panel_notification_icon_bg run 1211 to 1214.
    */
   public static int notification_template_icon_bg = 2131231211;
   public static int notification_template_icon_low_bg = 2131231212;
   public static int notification_tile_bg = 2131231213;
   public static int notify_panel_notification_icon_bg = 2131231214;
   /**
    * Eight numbers (1215–1222) are skipped before this value. The last three fields take
    * 2131231223 through 2131231225, the highest value in the class.
    */
   public static int test_level_drawable = 2131231223;
   /**
    * Because the values only rise, finding a name from a number can use binary search over the
    * fields in listed order. That holds only while new fields keep both the alphabetical place and
    * the increasing value.
    */
   public static int tooltip_frame_dark = 2131231224;
   /**
    * This is the last field and the largest value, 2131231225. A name that sorts after
    * tooltip_frame_light can take any higher number and keep the order.
    */
   public static int tooltip_frame_light = 2131231225;
}
