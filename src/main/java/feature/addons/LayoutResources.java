/*
 * Names ten integer constants that run consecutively from 2131492990 to 2131492999 in the same
 * alphabetical order as the fields. As non-final statics they can be reassigned at runtime, are
 * read when used and cannot serve as switch case labels.
 */
package feature.addons;

public abstract class LayoutResources {
    public static int mozac_feature_addons_footer_section_item = 2131492990;
    public static int mozac_feature_addons_fragment_dialog_addon_installed = 2131492991;
    public static int mozac_feature_addons_fragment_dialog_addon_permissions = 2131492992;
    public static int mozac_feature_addons_header_section_item = 2131492993;
    public static int mozac_feature_addons_item = 2131492994;
    public static int mozac_feature_addons_permission_item = 2131492995;
    public static int mozac_feature_addons_permissions_required_item = 2131492996;
    public static int mozac_feature_addons_section_item = 2131492997;
    public static int mozac_feature_addons_section_unsupported_section_item = 2131492998;
    public static int mozac_feature_addons_unsupported_item = 2131492999;
}
