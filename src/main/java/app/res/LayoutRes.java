/*
 * Declares named int constants, grouped by heading comments, some initialized inline as
 * compile-time constants and the rest assigned once in the static block at the end. The two kinds
 * share one ascending sequence of values, starting at 2131427328 for abc_action_bar_title_item,
 * which the block assigns.
 */
package app.res;

/**
 * Stops warnings about constants that nothing reads, and about this suppression when it has
 * nothing left to do.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutRes {

    // ActionBar Components
    public static final int abc_action_bar_title_item;

    // ActionMode Components
    public static final int abc_action_mode_close_item_material;

    // Popup Menu Components
    public static final int abc_cascading_menu_item_layout;
    // Blank final, so the static block must assign it exactly once; here that is 2131427346.
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;

    // Search Components
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;

    // Dialog Components
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    // Declared before abc_alert_dialog_material, but it holds the higher value: 2131427338 against
    // 2131427337.
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_select_dialog_material = 2131427354;

    // Tooltip Components
    public static final int abc_tooltip;

    // Activity Chooser Components
    public static final int abc_activity_chooser_view = 2131427334;
    // The chooser entries take 2131427334 and 2131427335, between the block's 2131427333 and the
    // dialog run that starts at 2131427336.
    public static final int abc_activity_chooser_view_list_item = 2131427335;

    // Action Menu Components
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_radio;
    public static final int abc_action_menu_item_layout;
    // These action menu entries are assigned in the static block as 2131427330 and 2131427331,
    // below the up container's inline 2131427329 plus one.
    public static final int abc_action_menu_layout;

    // Screen Components
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_dialog_title_material;
    // Inline at 2131427348, between the popup item at 2131427347 and abc_screen_simple at
    // 2131427349.
    public static final int abc_screen_content_include = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_simple;
    public static final int abc_screen_toolbar;

    // Spinner Components
    public static final int support_simple_spinner_dropdown_item;

    // Dialog Item Components
    public static final int custom_dialog = 2131427364;
    // The three select dialog items run inline from 2131427431 to 2131427433.
    public static final int select_dialog_item_material = 2131427431;
    public static final int select_dialog_multichoice_material = 2131427432;
    public static final int select_dialog_singlechoice_material = 2131427433;

    // Notification Components
    public static final int notification_action = 2131427416;
    public static final int notification_action_tombstone = 2131427417;
    public static final int notification_template_custom_big = 2131427424;
    // Declared before the icon group but valued higher: 2131427429 against 2131427425.
    public static final int notification_template_part_chronometer = 2131427429;
    public static final int notification_template_icon_group = 2131427425;
    public static final int notification_template_part_time = 2131427430;

    static {
        // Runs once, on class initialization, and assigns every blank final above in ascending
        // value order.
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        abc_tooltip = 2131427355;
        // The last assignment, 2131427436, is the highest value in the class.
        support_simple_spinner_dropdown_item = 2131427436;
    }
}
