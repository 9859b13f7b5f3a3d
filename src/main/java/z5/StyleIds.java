/*
 * Holds named int values as public static fields that are not final, so every read fetches the
 * current value and a reassignment by any code is seen by all later reads.
 */
package z5;

public abstract class StyleIds {
    /**
     * The sixteen fields take the consecutive values 2131951928 through 2131951943 in declaration
     * order, one apart, with none repeated.
     */
    public static int Mozac_Browser_Menu = 2131951928;
    public static int Mozac_Browser_Menu_Animation_OverflowMenuBottom = 2131951929;
    public static int Mozac_Browser_Menu_Animation_OverflowMenuTop = 2131951930;
    public static int Mozac_Browser_Menu_Item_CandidateContainer = 2131951931;
    public static int Mozac_Browser_Menu_Item_CandidateIcon = 2131951932;
    public static int Mozac_Browser_Menu_Item_CandidateLabel = 2131951933;
    public static int Mozac_Browser_Menu_Item_Category = 2131951934;
    public static int Mozac_Browser_Menu_Item_Checkbox_Container = 2131951935;
    public static int Mozac_Browser_Menu_Item_Checkbox_Label = 2131951936;
    public static int Mozac_Browser_Menu_Item_Checkbox_Text = 2131951937;
    public static int Mozac_Browser_Menu_Item_Container = 2131951938;
    public static int Mozac_Browser_Menu_Item_Divider = 2131951939;
    public static int Mozac_Browser_Menu_Item_Divider_Horizontal = 2131951940;
    public static int Mozac_Browser_Menu_Item_ImageText_Icon = 2131951941;
    public static int Mozac_Browser_Menu_Item_ImageText_Label = 2131951942;
    public static int Mozac_Browser_Menu_Item_Text = 2131951943;
}
