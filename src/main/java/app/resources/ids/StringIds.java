/*
 * Gives each named string a fixed int id, as a shared base plus a per-name offset, in the same
 * layout as the drawable table. Most fields are inlined constant expressions, and four are blank
 * finals assigned in the static initializer. Offsets rise as the names sort but leave gaps.
 */
package app.resources.ids;

public final class StringIds {

    // Lowest string resource id; the ids below are offsets from it.
    private static final int FIRST_STRING_ID = 2131689472;

    /**
     * Offset 0 equals the base, 2131689472. The largest offset is 270, so the highest id,
     * 2131689742, cannot overflow an int.
     */
    public static final int abc_action_bar_home_description = FIRST_STRING_ID + 0;
    public static final int abc_action_bar_up_description = FIRST_STRING_ID + 1;
    public static final int abc_action_menu_overflow_description = FIRST_STRING_ID + 2;
    public static final int abc_action_mode_done = FIRST_STRING_ID + 3;
    public static final int abc_activity_chooser_view_see_all = FIRST_STRING_ID + 4;
    public static final int abc_activitychooserview_choose_application = FIRST_STRING_ID + 5;
    public static final int abc_capital_off = FIRST_STRING_ID + 6;
    public static final int abc_capital_on = FIRST_STRING_ID + 7;
    public static final int abc_font_family_body_1_material = FIRST_STRING_ID + 8;
    public static final int abc_font_family_body_2_material = FIRST_STRING_ID + 9;
    public static final int abc_font_family_button_material = FIRST_STRING_ID + 10;
    public static final int abc_font_family_caption_material = FIRST_STRING_ID + 11;
    public static final int abc_font_family_display_1_material = FIRST_STRING_ID + 12;
    public static final int abc_font_family_display_2_material = FIRST_STRING_ID + 13;
    public static final int abc_font_family_display_3_material = FIRST_STRING_ID + 14;
    public static final int abc_font_family_display_4_material = FIRST_STRING_ID + 15;
    public static final int abc_font_family_headline_material = FIRST_STRING_ID + 16;
    public static final int abc_font_family_menu_material = FIRST_STRING_ID + 17;
    public static final int abc_font_family_subhead_material = FIRST_STRING_ID + 18;
    public static final int abc_font_family_title_material = FIRST_STRING_ID + 19;
    /**
     * The offsets jump from 19 to 30, so no field here uses 20 to 29.
     */
    public static final int abc_search_hint = FIRST_STRING_ID + 30;
    public static final int abc_searchview_description_clear = FIRST_STRING_ID + 31;
    public static final int abc_searchview_description_query = FIRST_STRING_ID + 32;
    public static final int abc_searchview_description_search = FIRST_STRING_ID + 33;
    public static final int abc_searchview_description_submit = FIRST_STRING_ID + 34;
    public static final int abc_searchview_description_voice = FIRST_STRING_ID + 35;
    public static final int abc_shareactionprovider_share_with = FIRST_STRING_ID + 36;
    public static final int abc_shareactionprovider_share_with_application = FIRST_STRING_ID + 37;
    public static final int abc_toolbar_collapse_description = FIRST_STRING_ID + 38;
    /**
     * The offsets jump from 38 to 182.
     */
    public static final int mr_button_content_description = FIRST_STRING_ID + 182;
    public static final int mr_cast_button_connected = FIRST_STRING_ID + 183;
    public static final int mr_cast_button_connecting = FIRST_STRING_ID + 184;
    public static final int mr_cast_button_disconnected = FIRST_STRING_ID + 185;
    public static final int mr_chooser_searching = FIRST_STRING_ID + 186;
    public static final int mr_chooser_title = FIRST_STRING_ID + 187;
    public static final int mr_controller_album_art = FIRST_STRING_ID + 188;
    public static final int mr_controller_casting_screen = FIRST_STRING_ID + 189;
    public static final int mr_controller_close_description = FIRST_STRING_ID + 190;
    /**
     * This is a blank final, given offset 191 in the static block. It sits between
     * close_description at 190 and disconnect at 192.
     */
    public static final int mr_controller_collapse_group;
    public static final int mr_controller_disconnect = FIRST_STRING_ID + 192;
    public static final int mr_controller_expand_group;
    public static final int mr_controller_no_info_available = FIRST_STRING_ID + 194;
    public static final int mr_controller_no_media_selected = FIRST_STRING_ID + 195;
    public static final int mr_controller_pause = FIRST_STRING_ID + 196;
    public static final int mr_controller_play = FIRST_STRING_ID + 197;
    public static final int mr_controller_stop = FIRST_STRING_ID + 198;
    public static final int mr_controller_stop_casting = FIRST_STRING_ID + 199;
    public static final int mr_controller_volume_slider = FIRST_STRING_ID + 200;
    /**
     * This field and the next are blank finals set to offsets 201 and 202 below. search_menu_title
     * then jumps to 244.
     */
    public static final int mr_system_route_name;
    public static final int mr_user_route_category_name;
    public static final int search_menu_title = FIRST_STRING_ID + 244;
    public static final int status_bar_notification_info_overflow = FIRST_STRING_ID + 270;

    // Set at class initialization rather than as compile-time constants.
    static {
        // This block runs once, at class initialization. The assigned values interleave with the
        // inlined ones; for example, 191 and 193 surround disconnect at 192.
        mr_controller_collapse_group = FIRST_STRING_ID + 191;
        mr_controller_expand_group = FIRST_STRING_ID + 193;
        mr_system_route_name = FIRST_STRING_ID + 201;
        mr_user_route_category_name = FIRST_STRING_ID + 202;
    }
}
