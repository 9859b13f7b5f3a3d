/*
 * Maps names to integer values, one static field per name, with names in alphabetical order and
 * values rising strictly in that same order, so no two fields share a value. The 144 values form
 * three runs: a lone first field, a run of 140 consecutive values, and a closing run of three. As
 * non-final statics the fields can be reassigned by any code at runtime, and reads of them are not
 * compile-time constants, so they cannot serve as switch case labels.
 */
package feature.addons;

public abstract class StringResources {
    /**
     * The only value below 2131886355; the next field is 106 higher, so stepping upward from this
     * value by one lands on values no field here holds.
     */
    public static int mozac_add_on_install_progress_caption = 2131886249;
    /**
     * Opens the consecutive run: each field through mozac_feature_addons_version is exactly one
     * more than the field before it, e.g. 2131886355 + 1 = 2131886356 for
     * mozac_feature_addons_addons. A field added inside the run with any other value ends that
     * property.
     */
    public static int mozac_extension_install_progress_caption = 2131886355;
    public static int mozac_feature_addons_addons = 2131886356;
    public static int mozac_feature_addons_addons_manager = 2131886357;
    /**
     * Singular and plural forms are separate fields with separate values, 2131886358 and
     * 2131886359; nothing in this class holds a count, so choosing between them is up to the
     * caller.
     */
    public static int mozac_feature_addons_author = 2131886358;
    public static int mozac_feature_addons_authors = 2131886359;
    public static int mozac_feature_addons_blocklisted_1 = 2131886360;
    public static int mozac_feature_addons_details = 2131886361;
    public static int mozac_feature_addons_disabled = 2131886362;
    public static int mozac_feature_addons_disabled_section = 2131886363;
    public static int mozac_feature_addons_enabled = 2131886364;
    /**
     * The extension_ install-failure fields sit at no fixed offset from the failed_to_install
     * fields below: corrupt is 2131886366 against 2131886372 (+6), but network is 2131886367
     * against 2131886375 (+8), so neither set can be derived from the other by arithmetic.
     */
    public static int mozac_feature_addons_extension_failed_to_install = 2131886365;
    public static int mozac_feature_addons_extension_failed_to_install_corrupt_error = 2131886366;
    public static int mozac_feature_addons_extension_failed_to_install_network_error = 2131886367;
    public static int mozac_feature_addons_extension_failed_to_install_not_signed_error = 2131886368;
    public static int mozac_feature_addons_failed_to_disable = 2131886369;
    public static int mozac_feature_addons_failed_to_enable = 2131886370;
    public static int mozac_feature_addons_failed_to_install = 2131886371;
    public static int mozac_feature_addons_failed_to_install_corrupt_error = 2131886372;
    /**
     * generic and incompatible have no extension_ counterpart in this class; only the plain,
     * corrupt, network and not_signed failure fields exist in both forms.
     */
    public static int mozac_feature_addons_failed_to_install_generic = 2131886373;
    public static int mozac_feature_addons_failed_to_install_incompatible_error = 2131886374;
    public static int mozac_feature_addons_failed_to_install_network_error = 2131886375;
    public static int mozac_feature_addons_failed_to_install_not_signed_error = 2131886376;
    /**
     * The add_ons and extensions query-failure fields are adjacent, 2131886377 and 2131886378, as
     * are the two find_more button fields at 2131886382 and 2131886383; their adjacency follows
     * from alphabetical order of the names.
     */
    public static int mozac_feature_addons_failed_to_query_add_ons = 2131886377;
    public static int mozac_feature_addons_failed_to_query_extensions = 2131886378;
    public static int mozac_feature_addons_failed_to_remove = 2131886379;
    public static int mozac_feature_addons_failed_to_translate = 2131886380;
    public static int mozac_feature_addons_failed_to_uninstall = 2131886381;
    public static int mozac_feature_addons_find_more_addons_button_text = 2131886382;
    public static int mozac_feature_addons_find_more_extensions_button_text = 2131886383;
    public static int mozac_feature_addons_home_page = 2131886384;
    /**
     * Each _2 field holds its own value, here one above the unsuffixed name (2131886385, then
     * 2131886386), so the two never compare equal and a caller must pick one.
     */
    public static int mozac_feature_addons_install_addon_content_description = 2131886385;
    public static int mozac_feature_addons_install_addon_content_description_2 = 2131886386;
    /**
     * This cancel value, 2131886387, differs from mozac_feature_addons_permissions_dialog_cancel
     * at 2131886420, so the two cancel entries never compare equal.
     */
    public static int mozac_feature_addons_install_addon_dialog_cancel = 2131886387;
    public static int mozac_feature_addons_installed_dialog_description = 2131886388;
    public static int mozac_feature_addons_installed_dialog_description_2 = 2131886389;
    public static int mozac_feature_addons_installed_dialog_okay_button = 2131886390;
    public static int mozac_feature_addons_installed_dialog_okay_button_2 = 2131886391;
    public static int mozac_feature_addons_installed_dialog_title = 2131886392;
    public static int mozac_feature_addons_installed_section = 2131886393;
    public static int mozac_feature_addons_last_updated = 2131886394;
    public static int mozac_feature_addons_learn_more = 2131886395;
    public static int mozac_feature_addons_manager_notification_content_text = 2131886396;
    public static int mozac_feature_addons_manager_notification_restart_button = 2131886397;
    public static int mozac_feature_addons_manager_notification_title_text = 2131886398;
    public static int mozac_feature_addons_migrated_from_a_previous_version_label = 2131886399;
    public static int mozac_feature_addons_more_info_link = 2131886400;
    public static int mozac_feature_addons_more_info_link_2 = 2131886401;
    public static int mozac_feature_addons_not_allowed_in_private_browsing = 2131886402;
    /**
     * The second field is spelled caption2 with no underscore, unlike the _2 suffixes elsewhere,
     * so a search for _2 misses it; its value 2131886404 still follows the one-step rule.
     */
    public static int mozac_feature_addons_not_yet_supported_caption = 2131886403;
    public static int mozac_feature_addons_not_yet_supported_caption2 = 2131886404;
    public static int mozac_feature_addons_optional_permissions_dialog_subtitle = 2131886405;
    public static int mozac_feature_addons_optional_permissions_dialog_title = 2131886406;
    public static int mozac_feature_addons_permissions = 2131886407;
    /**
     * The permissions_ description fields run 2131886408 through 2131886446 in name order but are
     * interleaved with the dialog_ fields at 2131886418 to 2131886423, so a range check over
     * 2131886408 to 2131886446 does not select description fields alone.
     */
    public static int mozac_feature_addons_permissions_all_urls_description = 2131886408;
    public static int mozac_feature_addons_permissions_bookmarks_description = 2131886409;
    public static int mozac_feature_addons_permissions_browser_data_description = 2131886410;
    public static int mozac_feature_addons_permissions_browser_setting_description = 2131886411;
    public static int mozac_feature_addons_permissions_clipboard_read_description = 2131886412;
    public static int mozac_feature_addons_permissions_clipboard_write_description = 2131886413;
    public static int mozac_feature_addons_permissions_content_description_item = 2131886414;
    public static int mozac_feature_addons_permissions_declarative_net_request_description = 2131886415;
    public static int mozac_feature_addons_permissions_declarative_net_request_feedback_description = 2131886416;
    public static int mozac_feature_addons_permissions_devtools_description = 2131886417;
    public static int mozac_feature_addons_permissions_dialog_add = 2131886418;
    public static int mozac_feature_addons_permissions_dialog_allow = 2131886419;
    public static int mozac_feature_addons_permissions_dialog_cancel = 2131886420;
    public static int mozac_feature_addons_permissions_dialog_deny = 2131886421;
    public static int mozac_feature_addons_permissions_dialog_subtitle = 2131886422;
    public static int mozac_feature_addons_permissions_dialog_title = 2131886423;
    public static int mozac_feature_addons_permissions_downloads_description = 2131886424;
    public static int mozac_feature_addons_permissions_downloads_open_description = 2131886425;
    /**
     * Plural and single-item variants sit apart: extra_domains_description_plural is 2131886426
     * while one_extra_domain_description is 2131886434, eight higher, because the one_ prefix
     * sorts later; extra_sites (2131886427) and one_extra_site (2131886435) follow the same
     * pattern.
     */
    public static int mozac_feature_addons_permissions_extra_domains_description_plural = 2131886426;
    public static int mozac_feature_addons_permissions_extra_sites_description = 2131886427;
    public static int mozac_feature_addons_permissions_find_description = 2131886428;
    public static int mozac_feature_addons_permissions_geolocation_description = 2131886429;
    public static int mozac_feature_addons_permissions_history_description = 2131886430;
    public static int mozac_feature_addons_permissions_management_description = 2131886431;
    public static int mozac_feature_addons_permissions_native_messaging_description = 2131886432;
    public static int mozac_feature_addons_permissions_notifications_description = 2131886433;
    public static int mozac_feature_addons_permissions_one_extra_domain_description = 2131886434;
    public static int mozac_feature_addons_permissions_one_extra_site_description = 2131886435;
    public static int mozac_feature_addons_permissions_one_site_description = 2131886436;
    public static int mozac_feature_addons_permissions_pkcs11_description = 2131886437;
    public static int mozac_feature_addons_permissions_privacy_description = 2131886438;
    public static int mozac_feature_addons_permissions_proxy_description = 2131886439;
    public static int mozac_feature_addons_permissions_sessions_description = 2131886440;
    public static int mozac_feature_addons_permissions_sites_in_domain_description = 2131886441;
    public static int mozac_feature_addons_permissions_tab_hide_description = 2131886442;
    public static int mozac_feature_addons_permissions_tabs_description = 2131886443;
    public static int mozac_feature_addons_permissions_top_sites_description = 2131886444;
    public static int mozac_feature_addons_permissions_unlimited_storage_description = 2131886445;
    public static int mozac_feature_addons_permissions_web_navigation_description = 2131886446;
    public static int mozac_feature_addons_rating = 2131886447;
    public static int mozac_feature_addons_rating_content_description = 2131886448;
    public static int mozac_feature_addons_rating_content_description_2 = 2131886449;
    public static int mozac_feature_addons_recommended_section = 2131886450;
    public static int mozac_feature_addons_remove = 2131886451;
    public static int mozac_feature_addons_report = 2131886452;
    public static int mozac_feature_addons_settings = 2131886453;
    public static int mozac_feature_addons_settings_allow_in_private_browsing = 2131886454;
    /**
     * off (2131886455) sorts just before on (2131886456), so adding a flag taken as 0 or 1 to the
     * off value reaches on only for 1: 2131886455 + 1 = 2131886456.
     */
    public static int mozac_feature_addons_settings_off = 2131886455;
    public static int mozac_feature_addons_settings_on = 2131886456;
    public static int mozac_feature_addons_settings_run_in_private_browsing = 2131886457;
    /**
     * status_blocklisted (2131886458) and the earlier blocklisted_1 (2131886360) are unrelated
     * values 98 apart; the four status_ fields occupy 2131886458 to 2131886461.
     */
    public static int mozac_feature_addons_status_blocklisted = 2131886458;
    public static int mozac_feature_addons_status_incompatible = 2131886459;
    public static int mozac_feature_addons_status_learn_more = 2131886460;
    public static int mozac_feature_addons_status_unsigned = 2131886461;
    public static int mozac_feature_addons_successfully_disabled = 2131886462;
    public static int mozac_feature_addons_successfully_enabled = 2131886463;
    public static int mozac_feature_addons_successfully_installed = 2131886464;
    public static int mozac_feature_addons_successfully_removed = 2131886465;
    public static int mozac_feature_addons_successfully_uninstalled = 2131886466;
    /**
     * Alphabetical order places content_more_than_two (2131886468) before content_one (2131886469)
     * and content_two (2131886470), so these values do not rise with the count their names
     * describe.
     */
    public static int mozac_feature_addons_supported_checker_notification_channel = 2131886467;
    public static int mozac_feature_addons_supported_checker_notification_content_more_than_two = 2131886468;
    public static int mozac_feature_addons_supported_checker_notification_content_one = 2131886469;
    public static int mozac_feature_addons_supported_checker_notification_content_two = 2131886470;
    public static int mozac_feature_addons_supported_checker_notification_title = 2131886471;
    public static int mozac_feature_addons_supported_checker_notification_title_plural = 2131886472;
    public static int mozac_feature_addons_unavailable_section = 2131886473;
    /**
     * The four caption variants, singular, _2, plural and plural_2, take 2131886474 to 2131886477
     * in that order.
     */
    public static int mozac_feature_addons_unsupported_caption = 2131886474;
    public static int mozac_feature_addons_unsupported_caption_2 = 2131886475;
    public static int mozac_feature_addons_unsupported_caption_plural = 2131886476;
    public static int mozac_feature_addons_unsupported_caption_plural_2 = 2131886477;
    public static int mozac_feature_addons_unsupported_learn_more = 2131886478;
    public static int mozac_feature_addons_unsupported_section = 2131886479;
    /**
     * The updater_ fields span 2131886480 to 2131886492, with channel and channel_2 at 2131886484
     * and 2131886485, and content_singular (2131886487) one above the plain content field.
     */
    public static int mozac_feature_addons_updater_dialog_last_attempt = 2131886480;
    public static int mozac_feature_addons_updater_dialog_status = 2131886481;
    public static int mozac_feature_addons_updater_dialog_title = 2131886482;
    public static int mozac_feature_addons_updater_notification_allow_button = 2131886483;
    public static int mozac_feature_addons_updater_notification_channel = 2131886484;
    public static int mozac_feature_addons_updater_notification_channel_2 = 2131886485;
    public static int mozac_feature_addons_updater_notification_content = 2131886486;
    public static int mozac_feature_addons_updater_notification_content_singular = 2131886487;
    public static int mozac_feature_addons_updater_notification_deny_button = 2131886488;
    public static int mozac_feature_addons_updater_notification_title = 2131886489;
    public static int mozac_feature_addons_updater_status_error = 2131886490;
    public static int mozac_feature_addons_updater_status_no_update_available = 2131886491;
    public static int mozac_feature_addons_updater_status_successfully_updated = 2131886492;
    /**
     * Carries a _2 suffix although no unsuffixed user_rating_count field exists in this class; its
     * value 2131886493 continues the run.
     */
    public static int mozac_feature_addons_user_rating_count_2 = 2131886493;
    /**
     * Ends the consecutive run at 2131886494; the next field jumps 61 higher, to 2131886555.
     */
    public static int mozac_feature_addons_version = 2131886494;
    /**
     * The three extensions_manager fields sit a fixed 159 above the matching addons_manager
     * notification fields: content_text 2131886396 + 159 = 2131886555, and likewise restart_button
     * 2131886397 to 2131886556 and title_text 2131886398 to 2131886557.
     */
    public static int mozac_feature_extensions_manager_notification_content_text = 2131886555;
    public static int mozac_feature_extensions_manager_notification_restart_button = 2131886556;
    public static int mozac_feature_extensions_manager_notification_title_text = 2131886557;
}
