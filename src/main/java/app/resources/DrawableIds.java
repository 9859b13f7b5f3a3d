/*
 * Holds drawable resource ids in public static int fields, each copied from the member of
 * R.drawable with the same name. No method runs here: the only work is the static initializers,
 * which execute once, top to bottom, when the class is first initialized. The first read or write
 * of any field triggers that step. Code elsewhere can then read an id as DrawableIds.name. Because
 * no field is final, the fields form shared mutable state: a write from any code replaces the
 * value that every later reader in the process sees.
 */
package app.resources;

/**
 * The class is abstract but has no abstract methods and no explicit constructor, so new
 * DrawableIds() does not compile, while the implicit constructor still lets another class extend
 * it. Every member is static, so an instance or subclass would carry no state of its own. No field
 * depends on any object being created first, and nothing has to be called before a field is read.
 */
public abstract class DrawableIds {
    
    /**
     * None of these fields is final, so none is a constant expression under the Java rules. A
     * field from here cannot serve as a switch case label or as an annotation element value, and
     * every read fetches the current value at run time. Touching any one field initializes the
     * whole class, so every initializer below runs in source order, not only the one for the field
     * being read.
     */
    public static int addon_textview_selector = R.drawable.addon_textview_selector;
    /**
     * Each field takes its value from the R.drawable member with exactly the same name, so both
     * sides of a line have to change together. If the name on the right stops existing in
     * R.drawable, compilation fails at that line. If the name on the left is renamed, compilation
     * fails in every caller that still reads the old name.
     */
    public static int fontsize_controls_text_selector = R.drawable.fontsize_controls_text_selector;
    /**
     * The three radiobutton_color_scheme fields differ only in the word dark, light or sepia.
     * Nothing in this class links them or picks one from a scheme value, so a caller that turns a
     * scheme into a drawable has to name the field itself. A fourth scheme needs a new field here
     * and a matching R.drawable member.
     */
    public static int radiobutton_color_scheme_dark_selector = R.drawable.radiobutton_color_scheme_dark_selector;
    public static int radiobutton_color_scheme_light_selector = R.drawable.radiobutton_color_scheme_light_selector;
    public static int radiobutton_color_scheme_sepia_selector = R.drawable.radiobutton_color_scheme_sepia_selector;
    public static int radiobutton_selected_text_selector = R.drawable.radiobutton_selected_text_selector;
    /**
     * No initializer in this class reads another field of DrawableIds; each one reads only
     * R.drawable. Reordering or regrouping these lines therefore leaves every value unchanged. The
     * blank lines and section comments between groups affect layout only.
     */
    public static int url_background = R.drawable.url_background;
    public static int rounded_button_background = R.drawable.rounded_button_background;
    public static int rounded_corner = R.drawable.rounded_corner;
    
    /**
     * The ic_ fields in this block keep words and numbers such as black and 24 inside the
     * identifier. Those tokens are part of the name only. The int stored is whatever R.drawable
     * holds, and nothing here checks or uses the tokens.
     */
    public static int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;
    public static int ic_arrow_down_24dp = R.drawable.ic_arrow_down_24dp;
    public static int ic_clear_black_24 = R.drawable.ic_clear_black_24;
    public static int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;
    public static int ic_generic_file = R.drawable.ic_generic_file;
    public static int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;
    public static int ic_search_black_24 = R.drawable.ic_search_black_24;
    public static int ic_refresh = R.drawable.ic_refresh;
    
    // call notification
    public static int ic_call_answer = R.drawable.ic_call_answer;
    /**
     * Each call field in this group has a _low twin, for answer, answer_video and decline, making
     * six fields in all. The twins are separate ints, and choosing between a plain field and its
     * _low twin is left to the caller. If the pairing is to hold, a new call action needs both
     * fields added together.
     */
    public static int ic_call_answer_low = R.drawable.ic_call_answer_low;
    public static int ic_call_answer_video = R.drawable.ic_call_answer_video;
    public static int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;
    public static int ic_call_decline = R.drawable.ic_call_decline;
    public static int ic_call_decline_low = R.drawable.ic_call_decline_low;
    
    // Payment cards
    public static int ic_cc_logo_amex = R.drawable.ic_cc_logo_amex;
    /**
     * The logo fields in this group are independent ints, and nothing maps a brand value to a
     * field. Code that picks a logo by brand must spell out each field name, eight in the run from
     * ic_cc_logo_amex to ic_cc_logo_visa. ic_icon_credit_card_generic, which closes the group, is
     * the only field in it whose name carries no brand.
     */
    public static int ic_cc_logo_diners = R.drawable.ic_cc_logo_diners;
    public static int ic_cc_logo_discover = R.drawable.ic_cc_logo_discover;
    public static int ic_cc_logo_jcb = R.drawable.ic_cc_logo_jcb;
    public static int ic_cc_logo_mastercard = R.drawable.ic_cc_logo_mastercard;
    public static int ic_cc_logo_mir = R.drawable.ic_cc_logo_mir;
    public static int ic_cc_logo_unionpay = R.drawable.ic_cc_logo_unionpay;
    public static int ic_cc_logo_visa = R.drawable.ic_cc_logo_visa;
    public static int ic_icon_credit_card_generic = R.drawable.ic_icon_credit_card_generic;
    
    /**
     * ic_notification and m3_appbar_background each stand alone between blank lines. Like every
     * field here they are copied once at class initialization and stay as copied unless some code
     * writes to them.
     */
    public static int ic_notification = R.drawable.ic_notification;
    
    public static int m3_appbar_background = R.drawable.m3_appbar_background;
    
    /**
     * Nine material_ic fields follow, and every one has black_24dp in its name. Left/right and
     * previous/next arrows exist as four distinct fields. Nothing here maps one pair onto the
     * other, so code that flips direction has to choose the pair it wants by name.
     */
    public static int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
    public static int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
    public static int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
    public static int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;
    public static int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    public static int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
    
    /**
     * The color_picker fields and the fingerprint_dialog fields are two small groups of two fields
     * each. Any of them can be reassigned by outside code because none is final. A reader then
     * sees the latest write, not the value copied at initialization.
     */
    public static int color_picker_checkmark = R.drawable.color_picker_checkmark;
    public static int color_picker_row_bg = R.drawable.color_picker_row_bg;
    public static int fingerprint_dialog_error = R.drawable.fingerprint_dialog_error;
    public static int fingerprint_dialog_fp_icon = R.drawable.fingerprint_dialog_fp_icon;
    
    public static int autofill_inline_suggestion_chip_background = R.drawable.autofill_inline_suggestion_chip_background;
    /**
     * avd_hide_password and avd_show_password form a pair that appears again later under an m3_
     * prefix, next to design_password_eye and m3_password_eye. The two sets are separate fields
     * with separate initializers. Changing one set leaves the other untouched.
     */
    public static int avd_hide_password = R.drawable.avd_hide_password;
    public static int avd_show_password = R.drawable.avd_show_password;
    /**
     * The checkbox and radio fields give each control two resting fields and two transition
     * fields. For the checkbox these are checked, unchecked, checked_to_unchecked and
     * unchecked_to_checked. For the radio they are off, on, off_to_on and on_to_off. All eight are
     * plain ints, so the type gives no protection against passing a transition field where a
     * resting one was meant.
     */
    public static int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
    public static int design_fab_background = R.drawable.design_fab_background;
    public static int design_ic_visibility = R.drawable.design_ic_visibility;
    public static int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static int design_password_eye = R.drawable.design_password_eye;
    public static int design_snackbar_background = R.drawable.design_snackbar_background;
    /**
     * The ic_m3_chip and ic_mtrl fields overlap in wording, with check, checked_circle and close
     * on one side and checked_circle, checked_black and close_circle on the other. They are still
     * distinct members with their own initializers. Nothing here keeps the m3 and mtrl versions in
     * agreement.
     */
    public static int ic_m3_chip_check = R.drawable.ic_m3_chip_check;
    public static int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;
    public static int ic_m3_chip_close = R.drawable.ic_m3_chip_close;
    public static int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
    public static int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
    public static int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
    public static int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
    public static int m3_avd_hide_password = R.drawable.m3_avd_hide_password;
    public static int m3_avd_show_password = R.drawable.m3_avd_show_password;
    public static int m3_password_eye = R.drawable.m3_password_eye;
    public static int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;
    public static int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;
    public static int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;
    public static int material_cursor_drawable = R.drawable.material_cursor_drawable;
    
    /**
     * From here mozac_ names, m3_tabs names and ic_pwa sit side by side. Position has no effect on
     * any value, so a new field could go anywhere in the class. Placing it next to fields with the
     * same prefix keeps them easy to find by eye.
     */
    public static int mozac_browser_toolbar_icons_vertical_separator = R.drawable.mozac_browser_toolbar_icons_vertical_separator;
    public static int ic_pwa = R.drawable.ic_pwa;
    public static int m3_tabs_background = R.drawable.m3_tabs_background;
    public static int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;
    public static int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;
    public static int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;
    /**
     * mozac_browser_menu2_notification, mozac_browser_menu2_notification_icon and
     * mozac_browser_menu_notification_icon differ by a single token each. Each reads its own
     * R.drawable member, so a typo that swaps one for another still compiles and quietly yields a
     * different id.
     */
    public static int mozac_browser_menu2_indicator = R.drawable.mozac_browser_menu2_indicator;
    public static int mozac_browser_menu2_notification = R.drawable.mozac_browser_menu2_notification;
    public static int mozac_browser_menu2_notification_icon = R.drawable.mozac_browser_menu2_notification_icon;
    public static int mozac_browser_menu_notification_icon = R.drawable.mozac_browser_menu_notification_icon;
    public static int mozac_dot_notification = R.drawable.mozac_dot_notification;
    /**
     * The download group has ten fields: a base icon, six numbered frames, and fields named
     * complete, failed and ongoing. Each is independent; nothing here switches between them from a
     * download state.
     */
    public static int mozac_feature_download_ic_download = R.drawable.mozac_feature_download_ic_download;
    /**
     * The frames anim0 through anim5 are six separate fields rather than an array, so code that
     * steps through them must list every name itself. The numbering runs 0 to 5 with no gap. A
     * seventh frame would need anim6 here, a matching R.drawable member, and a change in any
     * caller that counts the frames.
     */
    public static int mozac_feature_download_ic_download_anim0 = R.drawable.mozac_feature_download_ic_download_anim0;
    public static int mozac_feature_download_ic_download_anim1 = R.drawable.mozac_feature_download_ic_download_anim1;
    public static int mozac_feature_download_ic_download_anim2 = R.drawable.mozac_feature_download_ic_download_anim2;
    public static int mozac_feature_download_ic_download_anim3 = R.drawable.mozac_feature_download_ic_download_anim3;
    public static int mozac_feature_download_ic_download_anim4 = R.drawable.mozac_feature_download_ic_download_anim4;
    public static int mozac_feature_download_ic_download_anim5 = R.drawable.mozac_feature_download_ic_download_anim5;
    public static int mozac_feature_download_ic_download_complete = R.drawable.mozac_feature_download_ic_download_complete;
    public static int mozac_feature_download_ic_download_failed = R.drawable.mozac_feature_download_ic_download_failed;
    public static int mozac_feature_download_ic_ongoing_download = R.drawable.mozac_feature_download_ic_ongoing_download;
    /**
     * Media has two action fields, pause and play, and two state fields, paused and playing. They
     * are unrelated ints, so a caller that shows the action matching the current state has to do
     * that mapping itself.
     */
    public static int mozac_feature_media_action_pause = R.drawable.mozac_feature_media_action_pause;
    public static int mozac_feature_media_action_play = R.drawable.mozac_feature_media_action_play;
    public static int mozac_feature_media_paused = R.drawable.mozac_feature_media_paused;
    public static int mozac_feature_media_playing = R.drawable.mozac_feature_media_playing;
    public static int mozac_ic_add_to_homescreen_24 = R.drawable.mozac_ic_add_to_homescreen_24;
    public static int mozac_ic_app_menu_24 = R.drawable.mozac_ic_app_menu_24;
    public static int mozac_ic_app_menu_space_24 = R.drawable.mozac_ic_app_menu_space_24;
    public static int mozac_ic_append_down_left_24 = R.drawable.mozac_ic_append_down_left_24;
    public static int mozac_ic_append_up_left_24 = R.drawable.mozac_ic_append_up_left_24;
    public static int mozac_ic_append_up_right_24 = R.drawable.mozac_ic_append_up_right_24;
    public static int mozac_ic_arrow_clockwise_24 = R.drawable.mozac_ic_arrow_clockwise_24;
    public static int mozac_ic_autoplay_24 = R.drawable.mozac_ic_autoplay_24;
    public static int mozac_ic_autoplay_slash_24 = R.drawable.mozac_ic_autoplay_slash_24;
    public static int mozac_ic_avatar_circle_24 = R.drawable.mozac_ic_avatar_circle_24;
    public static int mozac_ic_avatar_circle_fill_24 = R.drawable.mozac_ic_avatar_circle_fill_24;
    public static int mozac_ic_avatar_info_circle_fill_24 = R.drawable.mozac_ic_avatar_info_circle_fill_24;
    public static int mozac_ic_avatar_warning_circle_fill_24 = R.drawable.mozac_ic_avatar_warning_circle_fill_24;
    public static int mozac_ic_back_24 = R.drawable.mozac_ic_back_24;
    /**
     * Bookmark fields appear with 20 and 24 endings and with fill, badge_fill, slash and tray
     * variants. mozac_ic_bookmark_20 and mozac_ic_bookmark_24 are distinct fields, so picking one
     * over the other means choosing a name, not passing a parameter.
     */
    public static int mozac_ic_bookmark_20 = R.drawable.mozac_ic_bookmark_20;
    public static int mozac_ic_bookmark_24 = R.drawable.mozac_ic_bookmark_24;
    public static int mozac_ic_bookmark_badge_fill_20 = R.drawable.mozac_ic_bookmark_badge_fill_20;
    public static int mozac_ic_bookmark_fill_20 = R.drawable.mozac_ic_bookmark_fill_20;
    public static int mozac_ic_bookmark_fill_24 = R.drawable.mozac_ic_bookmark_fill_24;
    public static int mozac_ic_bookmark_slash_24 = R.drawable.mozac_ic_bookmark_slash_24;
    public static int mozac_ic_bookmark_tray_24 = R.drawable.mozac_ic_bookmark_tray_24;
    public static int mozac_ic_bookmark_tray_fill_24 = R.drawable.mozac_ic_bookmark_tray_fill_24;
    public static int mozac_ic_briefcase = R.drawable.mozac_ic_briefcase;
    public static int mozac_ic_broken_lock = R.drawable.mozac_ic_broken_lock;
    public static int mozac_ic_camera_24 = R.drawable.mozac_ic_camera_24;
    public static int mozac_ic_camera_slash_24 = R.drawable.mozac_ic_camera_slash_24;
    public static int mozac_ic_cart = R.drawable.mozac_ic_cart;
    public static int mozac_ic_checkmark_24 = R.drawable.mozac_ic_checkmark_24;
    /**
     * The chevron_down fields come with three endings, _20, _8 and _24, listed in that order
     * rather than in numeric order. The number is only part of the identifier. Nothing here builds
     * a field from a number, so code that needs another ending must refer to that field directly.
     */
    public static int mozac_ic_chevron_down_20 = R.drawable.mozac_ic_chevron_down_20;
    public static int mozac_ic_chevron_down_8 = R.drawable.mozac_ic_chevron_down_8;
    public static int mozac_ic_chevron_down_24 = R.drawable.mozac_ic_chevron_down_24;
    public static int mozac_ic_chevron_left_24 = R.drawable.mozac_ic_chevron_left_24;
    public static int mozac_ic_chevron_right_24 = R.drawable.mozac_ic_chevron_right_24;
    public static int mozac_ic_chevron_up_20 = R.drawable.mozac_ic_chevron_up_20;
    public static int mozac_ic_chevron_up_24 = R.drawable.mozac_ic_chevron_up_24;
    public static int mozac_ic_chill = R.drawable.mozac_ic_chill;
    public static int mozac_ic_circle = R.drawable.mozac_ic_circle;
    public static int mozac_ic_clipboard_24 = R.drawable.mozac_ic_clipboard_24;
    public static int mozac_ic_collection_24 = R.drawable.mozac_ic_collection_24;
    public static int mozac_ic_competitiveness_24 = R.drawable.mozac_ic_competitiveness_24;
    public static int mozac_ic_cookies_24 = R.drawable.mozac_ic_cookies_24;
    public static int mozac_ic_cookies_slash_24 = R.drawable.mozac_ic_cookies_slash_24;
    public static int mozac_ic_copy_24 = R.drawable.mozac_ic_copy_24;
    public static int mozac_ic_credit_card_24 = R.drawable.mozac_ic_credit_card_24;
    public static int mozac_ic_critical_24 = R.drawable.mozac_ic_critical_24;
    public static int mozac_ic_critical_fill_24 = R.drawable.mozac_ic_critical_fill_24;
    public static int mozac_ic_cross_20 = R.drawable.mozac_ic_cross_20;
    public static int mozac_ic_cross_24 = R.drawable.mozac_ic_cross_24;
    public static int mozac_ic_cross_circle_24 = R.drawable.mozac_ic_cross_circle_24;
    public static int mozac_ic_cross_circle_fill_20 = R.drawable.mozac_ic_cross_circle_fill_20;
    public static int mozac_ic_cross_circle_fill_24 = R.drawable.mozac_ic_cross_circle_fill_24;
    public static int mozac_ic_cryptominer_24 = R.drawable.mozac_ic_cryptominer_24;
    public static int mozac_ic_data_clearance_24 = R.drawable.mozac_ic_data_clearance_24;
    public static int mozac_ic_debug_drawer_24 = R.drawable.mozac_ic_debug_drawer_24;
    public static int mozac_ic_delete_24 = R.drawable.mozac_ic_delete_24;
    public static int mozac_ic_device_desktop_24 = R.drawable.mozac_ic_device_desktop_24;
    public static int mozac_ic_device_desktop_send_24 = R.drawable.mozac_ic_device_desktop_send_24;
    public static int mozac_ic_device_mobile_24 = R.drawable.mozac_ic_device_mobile_24;
    public static int mozac_ic_dollar = R.drawable.mozac_ic_dollar;
    public static int mozac_ic_download_24 = R.drawable.mozac_ic_download_24;
    public static int mozac_ic_dropdown_arrow = R.drawable.mozac_ic_dropdown_arrow;
    public static int mozac_ic_edit_24 = R.drawable.mozac_ic_edit_24;
    public static int mozac_ic_ellipsis_horizontal_24 = R.drawable.mozac_ic_ellipsis_horizontal_24;
    public static int mozac_ic_ellipsis_vertical_24 = R.drawable.mozac_ic_ellipsis_vertical_24;
    public static int mozac_ic_experiments_24 = R.drawable.mozac_ic_experiments_24;
    public static int mozac_ic_extension_24 = R.drawable.mozac_ic_extension_24;
    public static int mozac_ic_extension_cog_24 = R.drawable.mozac_ic_extension_cog_24;
    public static int mozac_ic_extension_fill_24 = R.drawable.mozac_ic_extension_fill_24;
    public static int mozac_ic_extensions_black = R.drawable.mozac_ic_extensions_black;
    public static int mozac_ic_external_link_24 = R.drawable.mozac_ic_external_link_24;
    public static int mozac_ic_eye_24 = R.drawable.mozac_ic_eye_24;
    public static int mozac_ic_eye_slash_24 = R.drawable.mozac_ic_eye_slash_24;
    public static int mozac_ic_fence = R.drawable.mozac_ic_fence;
    public static int mozac_ic_fingerprinter_24 = R.drawable.mozac_ic_fingerprinter_24;
    public static int mozac_ic_folder_24 = R.drawable.mozac_ic_folder_24;
    public static int mozac_ic_folder_add_24 = R.drawable.mozac_ic_folder_add_24;
    public static int mozac_ic_font = R.drawable.mozac_ic_font;
    public static int mozac_ic_food = R.drawable.mozac_ic_food;
    public static int mozac_ic_forward_24 = R.drawable.mozac_ic_forward_24;
    public static int mozac_ic_fruit = R.drawable.mozac_ic_fruit;
    public static int mozac_ic_gift = R.drawable.mozac_ic_gift;
    public static int mozac_ic_globe_24 = R.drawable.mozac_ic_globe_24;
    public static int mozac_ic_grid = R.drawable.mozac_ic_grid;
    public static int mozac_ic_grid_add_24 = R.drawable.mozac_ic_grid_add_24;
    public static int mozac_ic_help_circle_24 = R.drawable.mozac_ic_help_circle_24;
    public static int mozac_ic_help_circle_fill_24 = R.drawable.mozac_ic_help_circle_fill_24;
    public static int mozac_ic_history_24 = R.drawable.mozac_ic_history_24;
    public static int mozac_ic_home_24 = R.drawable.mozac_ic_home_24;
    public static int mozac_ic_image_24 = R.drawable.mozac_ic_image_24;
    public static int mozac_ic_image_slash_24 = R.drawable.mozac_ic_image_slash_24;
    public static int mozac_ic_information_24 = R.drawable.mozac_ic_information_24;
    public static int mozac_ic_information_fill_24 = R.drawable.mozac_ic_information_fill_24;
    public static int mozac_ic_lightbulb_24 = R.drawable.mozac_ic_lightbulb_24;
    public static int mozac_ic_link_24 = R.drawable.mozac_ic_link_24;
    public static int mozac_ic_location_24 = R.drawable.mozac_ic_location_24;
    public static int mozac_ic_location_slash_24 = R.drawable.mozac_ic_location_slash_24;
    /**
     * The lock fields come in three kinds, plain, slash and warning, each with a _20 field and a
     * _24 field, so six fields are laid out in pairs. A caller that needs both endings of one kind
     * reads two separate fields.
     */
    public static int mozac_ic_lock_20 = R.drawable.mozac_ic_lock_20;
    public static int mozac_ic_lock_24 = R.drawable.mozac_ic_lock_24;
    public static int mozac_ic_lock_slash_20 = R.drawable.mozac_ic_lock_slash_20;
    public static int mozac_ic_lock_slash_24 = R.drawable.mozac_ic_lock_slash_24;
    public static int mozac_ic_lock_warning_20 = R.drawable.mozac_ic_lock_warning_20;
    public static int mozac_ic_lock_warning_24 = R.drawable.mozac_ic_lock_warning_24;
    public static int mozac_ic_login_24 = R.drawable.mozac_ic_login_24;
    public static int mozac_ic_logo_chrome_24 = R.drawable.mozac_ic_logo_chrome_24;
    public static int mozac_ic_logo_firefox_24 = R.drawable.mozac_ic_logo_firefox_24;
    public static int mozac_ic_logo_safari_24 = R.drawable.mozac_ic_logo_safari_24;
    public static int mozac_ic_microphone_24 = R.drawable.mozac_ic_microphone_24;
    public static int mozac_ic_microphone_slash_24 = R.drawable.mozac_ic_microphone_slash_24;
    public static int mozac_ic_more_grid_24 = R.drawable.mozac_ic_more_grid_24;
    public static int mozac_ic_mozilla = R.drawable.mozac_ic_mozilla;
    public static int mozac_ic_night_mode_24 = R.drawable.mozac_ic_night_mode_24;
    public static int mozac_ic_notification_24 = R.drawable.mozac_ic_notification_24;
    public static int mozac_ic_notification_dot_badge_fill_20 = R.drawable.mozac_ic_notification_dot_badge_fill_20;
    public static int mozac_ic_notification_slash_24 = R.drawable.mozac_ic_notification_slash_24;
    public static int mozac_ic_open_in = R.drawable.mozac_ic_open_in;
    public static int mozac_ic_packaging_24 = R.drawable.mozac_ic_packaging_24;
    public static int mozac_ic_page_zoom_24 = R.drawable.mozac_ic_page_zoom_24;
    public static int mozac_ic_page_zoom_fill_24 = R.drawable.mozac_ic_page_zoom_fill_24;
    public static int mozac_ic_passkey_24 = R.drawable.mozac_ic_passkey_24;
    public static int mozac_ic_password_reveal_two_state = R.drawable.mozac_ic_password_reveal_two_state;
    public static int mozac_ic_pause_badge_fill_16 = R.drawable.mozac_ic_pause_badge_fill_16;
    public static int mozac_ic_permissions = R.drawable.mozac_ic_permissions;
    public static int mozac_ic_permissions_24 = R.drawable.mozac_ic_permissions_24;
    public static int mozac_ic_pet = R.drawable.mozac_ic_pet;
    /**
     * mozac_ic_pin_fill_24 and mozac_ic_pin_filled both exist, and the second has no number
     * ending. They read separate R.drawable members, so the near-identical names must not be mixed
     * up during edits; both are int, and the compiler would not catch a swap.
     */
    public static int mozac_ic_pin_24 = R.drawable.mozac_ic_pin_24;
    public static int mozac_ic_pin_badge_fill_16 = R.drawable.mozac_ic_pin_badge_fill_16;
    public static int mozac_ic_pin_fill_24 = R.drawable.mozac_ic_pin_fill_24;
    public static int mozac_ic_pin_filled = R.drawable.mozac_ic_pin_filled;
    public static int mozac_ic_pin_slash_24 = R.drawable.mozac_ic_pin_slash_24;
    public static int mozac_ic_pin_slash_fill_24 = R.drawable.mozac_ic_pin_slash_fill_24;
    public static int mozac_ic_play_badge_fill_16 = R.drawable.mozac_ic_play_badge_fill_16;
    public static int mozac_ic_plugin_24 = R.drawable.mozac_ic_plugin_24;
    public static int mozac_ic_plus_24 = R.drawable.mozac_ic_plus_24;
    public static int mozac_ic_preferences = R.drawable.mozac_ic_preferences;
    public static int mozac_ic_price_24 = R.drawable.mozac_ic_price_24;
    public static int mozac_ic_print_24 = R.drawable.mozac_ic_print_24;
    public static int mozac_ic_private_mode_24 = R.drawable.mozac_ic_private_mode_24;
    /**
     * The private_mode_circle_fill fields have the endings 20, 24 and 48, plus a separate
     * fill_stroke_20 field. All four are independent, and nothing here picks one from a requested
     * number.
     */
    public static int mozac_ic_private_mode_circle_fill_20 = R.drawable.mozac_ic_private_mode_circle_fill_20;
    public static int mozac_ic_private_mode_circle_fill_24 = R.drawable.mozac_ic_private_mode_circle_fill_24;
    public static int mozac_ic_private_mode_circle_fill_48 = R.drawable.mozac_ic_private_mode_circle_fill_48;
    public static int mozac_ic_private_mode_circle_fill_stroke_20 = R.drawable.mozac_ic_private_mode_circle_fill_stroke_20;
    public static int mozac_ic_qr_code_24 = R.drawable.mozac_ic_qr_code_24;
    public static int mozac_ic_quality_24 = R.drawable.mozac_ic_quality_24;
    public static int mozac_ic_reader_view_24 = R.drawable.mozac_ic_reader_view_24;
    public static int mozac_ic_reader_view_fill_24 = R.drawable.mozac_ic_reader_view_fill_24;
    public static int mozac_ic_reading_list_24 = R.drawable.mozac_ic_reading_list_24;
    public static int mozac_ic_reading_list_add_24 = R.drawable.mozac_ic_reading_list_add_24;
    public static int mozac_ic_reorder = R.drawable.mozac_ic_reorder;
    public static int mozac_ic_rocket = R.drawable.mozac_ic_rocket;
    public static int mozac_ic_rocket_filled = R.drawable.mozac_ic_rocket_filled;
    public static int mozac_ic_save_24 = R.drawable.mozac_ic_save_24;
    public static int mozac_ic_save_file_24 = R.drawable.mozac_ic_save_file_24;
    public static int mozac_ic_search_24 = R.drawable.mozac_ic_search_24;
    public static int mozac_ic_select_all = R.drawable.mozac_ic_select_all;
    public static int mozac_ic_settings_24 = R.drawable.mozac_ic_settings_24;
    public static int mozac_ic_share_android_24 = R.drawable.mozac_ic_share_android_24;
    public static int mozac_ic_share_apple_24 = R.drawable.mozac_ic_share_apple_24;
    public static int mozac_ic_shield_24 = R.drawable.mozac_ic_shield_24;
    public static int mozac_ic_shield_slash_24 = R.drawable.mozac_ic_shield_slash_24;
    public static int mozac_ic_shipping_24 = R.drawable.mozac_ic_shipping_24;
    public static int mozac_ic_shopping_24 = R.drawable.mozac_ic_shopping_24;
    public static int mozac_ic_site_security = R.drawable.mozac_ic_site_security;
    public static int mozac_ic_social_tracker_24 = R.drawable.mozac_ic_social_tracker_24;
    public static int mozac_ic_sparkle_24 = R.drawable.mozac_ic_sparkle_24;
    /**
     * The three star fields, fill, half_fill and one_half_fill, all end in _20. Like the other
     * families here, they are chosen by name only; nothing here turns a rating value into one of
     * them.
     */
    public static int mozac_ic_star_fill_20 = R.drawable.mozac_ic_star_fill_20;
    public static int mozac_ic_star_half_fill_20 = R.drawable.mozac_ic_star_half_fill_20;
    public static int mozac_ic_star_one_half_fill_20 = R.drawable.mozac_ic_star_one_half_fill_20;
    public static int mozac_ic_stop = R.drawable.mozac_ic_stop;
    public static int mozac_ic_storage_24 = R.drawable.mozac_ic_storage_24;
    public static int mozac_ic_storage_slash_24 = R.drawable.mozac_ic_storage_slash_24;
    public static int mozac_ic_sync_24 = R.drawable.mozac_ic_sync_24;
    public static int mozac_ic_sync_tabs_24 = R.drawable.mozac_ic_sync_tabs_24;
    public static int mozac_ic_tab = R.drawable.mozac_ic_tab;
    public static int mozac_ic_tab_badge_fill_20 = R.drawable.mozac_ic_tab_badge_fill_20;
    public static int mozac_ic_tab_new = R.drawable.mozac_ic_tab_new;
    public static int mozac_ic_tab_number_24 = R.drawable.mozac_ic_tab_number_24;
    public static int mozac_ic_tab_tray_24 = R.drawable.mozac_ic_tab_tray_24;
    public static int mozac_ic_themes_24 = R.drawable.mozac_ic_themes_24;
    public static int mozac_ic_tool_24 = R.drawable.mozac_ic_tool_24;
    /**
     * The three tracking_protection fields are told apart only by their names: off_for_a_site,
     * on_no_trackers_blocked and on_trackers_blocked. They are plain ints, so which state one
     * stands for is known only from the field chosen, and nothing here derives a field from a
     * state value.
     */
    public static int mozac_ic_tracking_protection_off_for_a_site = R.drawable.mozac_ic_tracking_protection_off_for_a_site;
    public static int mozac_ic_tracking_protection_on_no_trackers_blocked = R.drawable.mozac_ic_tracking_protection_on_no_trackers_blocked;
    public static int mozac_ic_tracking_protection_on_trackers_blocked = R.drawable.mozac_ic_tracking_protection_on_trackers_blocked;
    public static int mozac_ic_translate_24 = R.drawable.mozac_ic_translate_24;
    public static int mozac_ic_tree = R.drawable.mozac_ic_tree;
    public static int mozac_ic_update_circle_24 = R.drawable.mozac_ic_update_circle_24;
    public static int mozac_ic_vacation = R.drawable.mozac_ic_vacation;
    public static int mozac_ic_warning_24 = R.drawable.mozac_ic_warning_24;
    public static int mozac_ic_warning_fill_24 = R.drawable.mozac_ic_warning_fill_24;
    public static int mozac_ic_web_extension_default_icon = R.drawable.mozac_ic_web_extension_default_icon;
    public static int mozac_ic_whats_new_24 = R.drawable.mozac_ic_whats_new_24;
    public static int mozac_lib_crash_notification = R.drawable.mozac_lib_crash_notification;
    public static int mozac_menu_indicator = R.drawable.mozac_menu_indicator;
    public static int mozac_menu_notification = R.drawable.mozac_menu_notification;
    public static int mozac_rounded_search_widget_background = R.drawable.mozac_rounded_search_widget_background;
    public static int mozac_ui_tabcounter_bar = R.drawable.mozac_ui_tabcounter_bar;
    public static int mozac_ui_tabcounter_box = R.drawable.mozac_ui_tabcounter_box;
    public static int mozac_ui_tabcounter_round_rectangle_ripple = R.drawable.mozac_ui_tabcounter_round_rectangle_ripple;
    public static int mozac_widget_favicon_background = R.drawable.mozac_widget_favicon_background;
    public static int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;
    /**
     * The mtrl_checkbox_button fields encode state changes as two state words in a fixed order, so
     * checked_unchecked and unchecked_checked are different fields. The group has ten fields:
     * three with no icon in the name, and seven with icon. The seven are the plain icon plus one
     * field for each ordered pair of checked, unchecked and indeterminate; three states times two
     * other states gives six.
     */
    public static int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;
    public static int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;
    public static int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;
    public static int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;
    public static int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;
    public static int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;
    public static int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
    public static int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
    public static int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
    public static int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
    public static int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
    public static int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;
    public static int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;
    public static int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;
    public static int mtrl_ic_error = R.drawable.mtrl_ic_error;
    public static int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;
    public static int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;
    public static int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
    public static int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;
    /**
     * The ten mtrl_switch_thumb fields are the base thumb, three single-word fields (checked,
     * pressed, unchecked), and six two-word fields. The six are every ordered pair of those three
     * words, three words times two others. Because word order is part of the name, pressed_checked
     * and checked_pressed are different fields.
     */
    public static int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;
    public static int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;
    public static int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;
    public static int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;
    public static int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;
    public static int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;
    public static int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;
    public static int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;
    public static int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;
    public static int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;
    /**
     * mtrl_switch_track and mtrl_switch_track_decoration are two separate fields. Nothing here
     * ties the track to the thumb fields above; a caller that uses both must read each one.
     */
    public static int mtrl_switch_track = R.drawable.mtrl_switch_track;
    public static int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;
    public static int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
    public static int preference_list_divider_material = R.drawable.preference_list_divider_material;
    
    /**
     * tooltip_frame_dark and tooltip_frame_light form a two-field pair, and choosing between them
     * is left to the caller. As with every field here, both values are fixed at class
     * initialization unless some code writes to them later.
     */
    public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
    public static int tooltip_frame_light = R.drawable.tooltip_frame_light;
    
    public static int ic_icon_foreground = R.drawable.ic_icon_foreground;
    
    public static int qr_cam_focus = R.drawable.qr_cam_focus;
    
    public static int navigation_empty_icon = R.drawable.navigation_empty_icon;
    
    /**
     * The thirteen notification fields from notification_tile_bg to
     * notify_panel_notification_icon_bg include two bg families. notification_bg_low has _normal
     * and _pressed variants, while notification_bg_normal has only _pressed. Each is a separate
     * field, so no variant falls back to another if one is removed.
     */
    public static int notification_tile_bg = R.drawable.notification_tile_bg;
    public static int notification_bg = R.drawable.notification_bg;
    public static int notification_bg_low = R.drawable.notification_bg_low;
    public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static int notification_bg_normal = R.drawable.notification_bg_normal;
    public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static int notification_icon_background = R.drawable.notification_icon_background;
    public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;
    public static int notification_action_background = R.drawable.notification_action_background;
    public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    
    /**
     * googleg_disabled_color_18 and googleg_standard_color_18 are a two-field pair that differs
     * only in disabled versus standard. Nothing in this class decides which applies.
     */
    public static int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;
    public static int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;
    
    public static int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
    /**
     * The signin_btn fields form two sets, icon and text, of nine fields each, eighteen in all.
     * Each set has dark and light, each with plain, focused, normal and normal_background, plus
     * one disabled field: two times four plus one is nine. Within a set, dark and light line up
     * name for name.
     */
    public static int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
    public static int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;
    public static int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;
    public static int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;
    public static int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;
    public static int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
    public static int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;
    public static int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;
    public static int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;
    public static int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
    public static int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;
    public static int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;
    public static int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;
    public static int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;
    public static int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
    public static int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;
    public static int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;
    public static int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;
    
    /**
     * The abc_ block runs from here to abc_vector_test, 79 consecutive fields. As elsewhere, each
     * copies the R.drawable member of the same name, and none reads another field of this class.
     */
    public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static int abc_btn_check_material = R.drawable.abc_btn_check_material;
    public static int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    /**
     * The number tails on the btn_check, btn_radio, btn_switch and scrubber_control fields,
     * leading zeros included, are part of the names. They index nothing in this class, so each
     * numbered field is referenced by its full name.
     */
    public static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    public static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
    public static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static int abc_control_background_material = R.drawable.abc_control_background_material;
    public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
    public static int abc_edit_text_material = R.drawable.abc_edit_text_material;
    public static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
    public static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
    public static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
    public static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
    public static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
    public static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
    /**
     * The holo fields mostly come in dark and light pairs: item_background, list_pressed,
     * list_selector_background_transition, list_selector_disabled and list_selector.
     * list_focused_holo and list_longpressed_holo have no dark or light word and stand alone.
     */
    public static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
    public static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
    public static int abc_list_divider_material = R.drawable.abc_list_divider_material;
    public static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
    public static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
    public static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
    public static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
    public static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
    public static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
    public static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
    public static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
    public static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
    public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
    public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
    public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    public static int abc_star_black_48dp = R.drawable.abc_star_black_48dp;
    public static int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;
    public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    public static int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;
    public static int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;
    public static int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;
    public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    public static int abc_vector_test = R.drawable.abc_vector_test;
    
    /**
     * test_level_drawable has the last initializer to run while the class initializes. Once it is
     * assigned, every field holds its copied value until some code writes to it.
     */
    public static int test_level_drawable = R.drawable.test_level_drawable;
}
