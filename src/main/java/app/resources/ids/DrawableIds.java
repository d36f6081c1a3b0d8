/*
 * Gives each named drawable a fixed int id, computed as one shared base plus a per-name offset, so
 * other code can name a drawable instead of writing a raw number. There are no methods and no
 * mutable state, and every public field is a static final int. Most fields are constant
 * expressions, so javac copies their summed values into any class that reads them. Two fields get
 * their values in the static initializer instead, and readers fetch those from this class at run
 * time. Offsets rise as the names sort alphabetically but skip many values, so ids with
 * neighbouring names need not differ by one.
 */
package app.resources.ids;

/**
 * Holds only static fields, so callers use it through the class name and never need an instance;
 * final blocks subclassing.
 */
public final class DrawableIds {

    // Lowest drawable resource id; the ids below are offsets from it.
    private static final int FIRST_DRAWABLE_ID = 2131230726;

    /**
     * Offset 0 makes this id equal to the base, 2131230726. Every offset in this class lies
     * between 0 and 468, so the largest id is 2131230726 + 468 = 2131231194, far below
     * Integer.MAX_VALUE, and none of the additions can overflow.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = FIRST_DRAWABLE_ID + 0;
    /**
     * Each initializer like this one is a constant expression, so javac stores the summed value,
     * here 2131230727, in every class that reads the field. A change to FIRST_DRAWABLE_ID or to an
     * offset reaches those classes only after they are recompiled too.
     */
    public static final int abc_action_bar_item_background_material = FIRST_DRAWABLE_ID + 1;
    public static final int abc_btn_borderless_material = FIRST_DRAWABLE_ID + 2;
    public static final int abc_btn_check_material = FIRST_DRAWABLE_ID + 3;
    /**
     * The _000 and _015 suffixes differ by 15, but the two fields sit at consecutive offsets 4 and
     * 5. The numbers in a name are not offsets and cannot be used to compute one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = FIRST_DRAWABLE_ID + 4;
    public static final int abc_btn_check_to_on_mtrl_015 = FIRST_DRAWABLE_ID + 5;
    public static final int abc_btn_colored_material = FIRST_DRAWABLE_ID + 6;
    public static final int abc_btn_default_mtrl_shape = FIRST_DRAWABLE_ID + 7;
    public static final int abc_btn_radio_material = FIRST_DRAWABLE_ID + 8;
    public static final int abc_btn_radio_to_on_mtrl_000 = FIRST_DRAWABLE_ID + 9;
    public static final int abc_btn_radio_to_on_mtrl_015 = FIRST_DRAWABLE_ID + 10;
    /**
     * This is the same case as above: suffixes 00001 and 00012 map to offsets 11 and 12. Offset
     * order follows the sorted names, not the numbers inside them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = FIRST_DRAWABLE_ID + 11;
    public static final int abc_btn_switch_to_on_mtrl_00012 = FIRST_DRAWABLE_ID + 12;
    public static final int abc_cab_background_internal_bg = FIRST_DRAWABLE_ID + 13;
    public static final int abc_cab_background_top_material = FIRST_DRAWABLE_ID + 14;
    public static final int abc_cab_background_top_mtrl_alpha = FIRST_DRAWABLE_ID + 15;
    public static final int abc_control_background_material = FIRST_DRAWABLE_ID + 16;
    public static final int abc_dialog_material_background = FIRST_DRAWABLE_ID + 17;
    public static final int abc_edit_text_material = FIRST_DRAWABLE_ID + 18;
    public static final int abc_ic_ab_back_material = FIRST_DRAWABLE_ID + 19;
    public static final int abc_ic_arrow_drop_right_black_24dp = FIRST_DRAWABLE_ID + 20;
    public static final int abc_ic_clear_material = FIRST_DRAWABLE_ID + 21;
    public static final int abc_ic_commit_search_api_mtrl_alpha = FIRST_DRAWABLE_ID + 22;
    public static final int abc_ic_go_search_api_material = FIRST_DRAWABLE_ID + 23;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = FIRST_DRAWABLE_ID + 24;
    public static final int abc_ic_menu_cut_mtrl_alpha = FIRST_DRAWABLE_ID + 25;
    public static final int abc_ic_menu_overflow_material = FIRST_DRAWABLE_ID + 26;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = FIRST_DRAWABLE_ID + 27;
    public static final int abc_ic_menu_selectall_mtrl_alpha = FIRST_DRAWABLE_ID + 28;
    public static final int abc_ic_menu_share_mtrl_alpha = FIRST_DRAWABLE_ID + 29;
    public static final int abc_ic_search_api_material = FIRST_DRAWABLE_ID + 30;
    public static final int abc_ic_star_black_16dp = FIRST_DRAWABLE_ID + 31;
    public static final int abc_ic_star_black_36dp = FIRST_DRAWABLE_ID + 32;
    public static final int abc_ic_star_black_48dp = FIRST_DRAWABLE_ID + 33;
    public static final int abc_ic_star_half_black_16dp = FIRST_DRAWABLE_ID + 34;
    public static final int abc_ic_star_half_black_36dp = FIRST_DRAWABLE_ID + 35;
    public static final int abc_ic_star_half_black_48dp = FIRST_DRAWABLE_ID + 36;
    public static final int abc_ic_voice_search_api_material = FIRST_DRAWABLE_ID + 37;
    public static final int abc_item_background_holo_dark = FIRST_DRAWABLE_ID + 38;
    public static final int abc_item_background_holo_light = FIRST_DRAWABLE_ID + 39;
    /**
     * The offset jumps from 39 to 41, and no field in this class uses 40. Code must not derive one
     * id from another by adding 1 across such gaps.
     */
    public static final int abc_list_divider_mtrl_alpha = FIRST_DRAWABLE_ID + 41;
    public static final int abc_list_focused_holo = FIRST_DRAWABLE_ID + 42;
    public static final int abc_list_longpressed_holo = FIRST_DRAWABLE_ID + 43;
    public static final int abc_list_pressed_holo_dark = FIRST_DRAWABLE_ID + 44;
    public static final int abc_list_pressed_holo_light = FIRST_DRAWABLE_ID + 45;
    public static final int abc_list_selector_background_transition_holo_dark = FIRST_DRAWABLE_ID + 46;
    public static final int abc_list_selector_background_transition_holo_light = FIRST_DRAWABLE_ID + 47;
    public static final int abc_list_selector_disabled_holo_dark = FIRST_DRAWABLE_ID + 48;
    public static final int abc_list_selector_disabled_holo_light = FIRST_DRAWABLE_ID + 49;
    public static final int abc_list_selector_holo_dark = FIRST_DRAWABLE_ID + 50;
    public static final int abc_list_selector_holo_light = FIRST_DRAWABLE_ID + 51;
    public static final int abc_menu_hardkey_panel_mtrl_mult = FIRST_DRAWABLE_ID + 52;
    public static final int abc_popup_background_mtrl_mult = FIRST_DRAWABLE_ID + 53;
    /**
     * The three ratingbar names take offsets 54 to 56 in the sorted order of their suffixes:
     * indicator, then material, then small.
     */
    public static final int abc_ratingbar_indicator_material = FIRST_DRAWABLE_ID + 54;
    public static final int abc_ratingbar_material = FIRST_DRAWABLE_ID + 55;
    public static final int abc_ratingbar_small_material = FIRST_DRAWABLE_ID + 56;
    public static final int abc_scrubber_control_off_mtrl_alpha = FIRST_DRAWABLE_ID + 57;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = FIRST_DRAWABLE_ID + 58;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = FIRST_DRAWABLE_ID + 59;
    public static final int abc_scrubber_primary_mtrl_alpha = FIRST_DRAWABLE_ID + 60;
    public static final int abc_scrubber_track_mtrl_alpha = FIRST_DRAWABLE_ID + 61;
    public static final int abc_seekbar_thumb_material = FIRST_DRAWABLE_ID + 62;
    public static final int abc_seekbar_tick_mark_material = FIRST_DRAWABLE_ID + 63;
    /**
     * The text-select-handle ids come in dark/light pairs. Dark takes the even offset from 72 to
     * 76, and light takes the next odd one.
     */
    public static final int abc_seekbar_track_material = FIRST_DRAWABLE_ID + 64;
    public static final int abc_spinner_mtrl_am_alpha = FIRST_DRAWABLE_ID + 65;
    public static final int abc_spinner_textfield_background_material = FIRST_DRAWABLE_ID + 66;
    public static final int abc_switch_thumb_material = FIRST_DRAWABLE_ID + 67;
    public static final int abc_switch_track_mtrl_alpha = FIRST_DRAWABLE_ID + 68;
    public static final int abc_tab_indicator_material = FIRST_DRAWABLE_ID + 69;
    public static final int abc_tab_indicator_mtrl_alpha = FIRST_DRAWABLE_ID + 70;
    public static final int abc_text_cursor_material = FIRST_DRAWABLE_ID + 71;
    public static final int abc_text_select_handle_left_mtrl_dark = FIRST_DRAWABLE_ID + 72;
    public static final int abc_text_select_handle_left_mtrl_light = FIRST_DRAWABLE_ID + 73;
    public static final int abc_text_select_handle_middle_mtrl_dark = FIRST_DRAWABLE_ID + 74;
    public static final int abc_text_select_handle_middle_mtrl_light = FIRST_DRAWABLE_ID + 75;
    public static final int abc_text_select_handle_right_mtrl_dark = FIRST_DRAWABLE_ID + 76;
    public static final int abc_text_select_handle_right_mtrl_light = FIRST_DRAWABLE_ID + 77;
    /**
     * The four textfield ids and the search material id fill offsets 78 to 82. A name beginning
     * abc_textfield sorts after abc_text_ because '_' comes before 'f'.
     */
    public static final int abc_textfield_activated_mtrl_alpha = FIRST_DRAWABLE_ID + 78;
    public static final int abc_textfield_default_mtrl_alpha = FIRST_DRAWABLE_ID + 79;
    public static final int abc_textfield_search_activated_mtrl_alpha = FIRST_DRAWABLE_ID + 80;
    public static final int abc_textfield_search_default_mtrl_alpha = FIRST_DRAWABLE_ID + 81;
    public static final int abc_textfield_search_material = FIRST_DRAWABLE_ID + 82;
    /**
     * Offset 83 gives 2131230726 + 83 = 2131230809. The next field starts at offset 175, so no
     * field here has an offset from 84 to 174.
     */
    public static final int abc_vector_test = FIRST_DRAWABLE_ID + 83;
    public static final int ic_audiotrack_dark = FIRST_DRAWABLE_ID + 175;
    public static final int ic_audiotrack_light = FIRST_DRAWABLE_ID + 176;
    /**
     * The offsets go 175, 176, then 178, so offset 177 is not used by any field in this class.
     */
    public static final int ic_dialog_close_dark = FIRST_DRAWABLE_ID + 178;
    public static final int ic_dialog_close_light = FIRST_DRAWABLE_ID + 179;
    /**
     * Suffix n, from 00 to 15, maps to offset 210 + n. For example, _07 is 210 + 7 = 217, which
     * gives the id 2131230726 + 217 = 2131230943. The 16 entries fill offsets 210 to 225.
     */
    public static final int ic_group_collapse_00 = FIRST_DRAWABLE_ID + 210;
    public static final int ic_group_collapse_01 = FIRST_DRAWABLE_ID + 211;
    public static final int ic_group_collapse_02 = FIRST_DRAWABLE_ID + 212;
    public static final int ic_group_collapse_03 = FIRST_DRAWABLE_ID + 213;
    public static final int ic_group_collapse_04 = FIRST_DRAWABLE_ID + 214;
    public static final int ic_group_collapse_05 = FIRST_DRAWABLE_ID + 215;
    public static final int ic_group_collapse_06 = FIRST_DRAWABLE_ID + 216;
    public static final int ic_group_collapse_07 = FIRST_DRAWABLE_ID + 217;
    public static final int ic_group_collapse_08 = FIRST_DRAWABLE_ID + 218;
    public static final int ic_group_collapse_09 = FIRST_DRAWABLE_ID + 219;
    public static final int ic_group_collapse_10 = FIRST_DRAWABLE_ID + 220;
    public static final int ic_group_collapse_11 = FIRST_DRAWABLE_ID + 221;
    public static final int ic_group_collapse_12 = FIRST_DRAWABLE_ID + 222;
    public static final int ic_group_collapse_13 = FIRST_DRAWABLE_ID + 223;
    public static final int ic_group_collapse_14 = FIRST_DRAWABLE_ID + 224;
    public static final int ic_group_collapse_15 = FIRST_DRAWABLE_ID + 225;
    /**
     * The expand set follows the collapse set with no gap. Suffix n maps to offset 226 + n, so _00
     * is 226, directly after collapse _15 at 225, and _15 is 241.
     */
    public static final int ic_group_expand_00 = FIRST_DRAWABLE_ID + 226;
    public static final int ic_group_expand_01 = FIRST_DRAWABLE_ID + 227;
    public static final int ic_group_expand_02 = FIRST_DRAWABLE_ID + 228;
    public static final int ic_group_expand_03 = FIRST_DRAWABLE_ID + 229;
    public static final int ic_group_expand_04 = FIRST_DRAWABLE_ID + 230;
    public static final int ic_group_expand_05 = FIRST_DRAWABLE_ID + 231;
    public static final int ic_group_expand_06 = FIRST_DRAWABLE_ID + 232;
    public static final int ic_group_expand_07 = FIRST_DRAWABLE_ID + 233;
    public static final int ic_group_expand_08 = FIRST_DRAWABLE_ID + 234;
    public static final int ic_group_expand_09 = FIRST_DRAWABLE_ID + 235;
    public static final int ic_group_expand_10 = FIRST_DRAWABLE_ID + 236;
    public static final int ic_group_expand_11 = FIRST_DRAWABLE_ID + 237;
    public static final int ic_group_expand_12 = FIRST_DRAWABLE_ID + 238;
    public static final int ic_group_expand_13 = FIRST_DRAWABLE_ID + 239;
    public static final int ic_group_expand_14 = FIRST_DRAWABLE_ID + 240;
    public static final int ic_group_expand_15 = FIRST_DRAWABLE_ID + 241;
    /**
     * Pause, play and stop each have a dark id at an even offset and a light id at the next odd
     * one. Together they fill offsets 242 to 247 with no gaps.
     */
    public static final int ic_media_pause_dark = FIRST_DRAWABLE_ID + 242;
    public static final int ic_media_pause_light = FIRST_DRAWABLE_ID + 243;
    public static final int ic_media_play_dark = FIRST_DRAWABLE_ID + 244;
    public static final int ic_media_play_light = FIRST_DRAWABLE_ID + 245;
    public static final int ic_media_stop_dark = FIRST_DRAWABLE_ID + 246;
    public static final int ic_media_stop_light = FIRST_DRAWABLE_ID + 247;
    /**
     * For suffix NN, from 00 to 30, _NN_dark is offset 248 + 2·NN and _NN_light is one more. For
     * example, _12_dark is 248 + 24 = 272 and _12_light is 273, as in the lines below. The 31
     * pairs fill offsets 248 to 309.
     */
    public static final int ic_mr_button_connected_00_dark = FIRST_DRAWABLE_ID + 248;
    public static final int ic_mr_button_connected_00_light = FIRST_DRAWABLE_ID + 249;
    public static final int ic_mr_button_connected_01_dark = FIRST_DRAWABLE_ID + 250;
    public static final int ic_mr_button_connected_01_light = FIRST_DRAWABLE_ID + 251;
    public static final int ic_mr_button_connected_02_dark = FIRST_DRAWABLE_ID + 252;
    public static final int ic_mr_button_connected_02_light = FIRST_DRAWABLE_ID + 253;
    public static final int ic_mr_button_connected_03_dark = FIRST_DRAWABLE_ID + 254;
    public static final int ic_mr_button_connected_03_light = FIRST_DRAWABLE_ID + 255;
    public static final int ic_mr_button_connected_04_dark = FIRST_DRAWABLE_ID + 256;
    public static final int ic_mr_button_connected_04_light = FIRST_DRAWABLE_ID + 257;
    public static final int ic_mr_button_connected_05_dark = FIRST_DRAWABLE_ID + 258;
    public static final int ic_mr_button_connected_05_light = FIRST_DRAWABLE_ID + 259;
    public static final int ic_mr_button_connected_06_dark = FIRST_DRAWABLE_ID + 260;
    public static final int ic_mr_button_connected_06_light = FIRST_DRAWABLE_ID + 261;
    public static final int ic_mr_button_connected_07_dark = FIRST_DRAWABLE_ID + 262;
    public static final int ic_mr_button_connected_07_light = FIRST_DRAWABLE_ID + 263;
    public static final int ic_mr_button_connected_08_dark = FIRST_DRAWABLE_ID + 264;
    public static final int ic_mr_button_connected_08_light = FIRST_DRAWABLE_ID + 265;
    public static final int ic_mr_button_connected_09_dark = FIRST_DRAWABLE_ID + 266;
    public static final int ic_mr_button_connected_09_light = FIRST_DRAWABLE_ID + 267;
    public static final int ic_mr_button_connected_10_dark = FIRST_DRAWABLE_ID + 268;
    public static final int ic_mr_button_connected_10_light = FIRST_DRAWABLE_ID + 269;
    public static final int ic_mr_button_connected_11_dark = FIRST_DRAWABLE_ID + 270;
    public static final int ic_mr_button_connected_11_light = FIRST_DRAWABLE_ID + 271;
    public static final int ic_mr_button_connected_12_dark = FIRST_DRAWABLE_ID + 272;
    public static final int ic_mr_button_connected_12_light = FIRST_DRAWABLE_ID + 273;
    public static final int ic_mr_button_connected_13_dark = FIRST_DRAWABLE_ID + 274;
    public static final int ic_mr_button_connected_13_light = FIRST_DRAWABLE_ID + 275;
    public static final int ic_mr_button_connected_14_dark = FIRST_DRAWABLE_ID + 276;
    public static final int ic_mr_button_connected_14_light = FIRST_DRAWABLE_ID + 277;
    public static final int ic_mr_button_connected_15_dark = FIRST_DRAWABLE_ID + 278;
    public static final int ic_mr_button_connected_15_light = FIRST_DRAWABLE_ID + 279;
    public static final int ic_mr_button_connected_16_dark = FIRST_DRAWABLE_ID + 280;
    public static final int ic_mr_button_connected_16_light = FIRST_DRAWABLE_ID + 281;
    public static final int ic_mr_button_connected_17_dark = FIRST_DRAWABLE_ID + 282;
    public static final int ic_mr_button_connected_17_light = FIRST_DRAWABLE_ID + 283;
    public static final int ic_mr_button_connected_18_dark = FIRST_DRAWABLE_ID + 284;
    public static final int ic_mr_button_connected_18_light = FIRST_DRAWABLE_ID + 285;
    public static final int ic_mr_button_connected_19_dark = FIRST_DRAWABLE_ID + 286;
    public static final int ic_mr_button_connected_19_light = FIRST_DRAWABLE_ID + 287;
    public static final int ic_mr_button_connected_20_dark = FIRST_DRAWABLE_ID + 288;
    public static final int ic_mr_button_connected_20_light = FIRST_DRAWABLE_ID + 289;
    public static final int ic_mr_button_connected_21_dark = FIRST_DRAWABLE_ID + 290;
    public static final int ic_mr_button_connected_21_light = FIRST_DRAWABLE_ID + 291;
    public static final int ic_mr_button_connected_22_dark = FIRST_DRAWABLE_ID + 292;
    public static final int ic_mr_button_connected_22_light = FIRST_DRAWABLE_ID + 293;
    public static final int ic_mr_button_connected_23_dark = FIRST_DRAWABLE_ID + 294;
    public static final int ic_mr_button_connected_23_light = FIRST_DRAWABLE_ID + 295;
    public static final int ic_mr_button_connected_24_dark = FIRST_DRAWABLE_ID + 296;
    public static final int ic_mr_button_connected_24_light = FIRST_DRAWABLE_ID + 297;
    public static final int ic_mr_button_connected_25_dark = FIRST_DRAWABLE_ID + 298;
    public static final int ic_mr_button_connected_25_light = FIRST_DRAWABLE_ID + 299;
    public static final int ic_mr_button_connected_26_dark = FIRST_DRAWABLE_ID + 300;
    public static final int ic_mr_button_connected_26_light = FIRST_DRAWABLE_ID + 301;
    public static final int ic_mr_button_connected_27_dark = FIRST_DRAWABLE_ID + 302;
    public static final int ic_mr_button_connected_27_light = FIRST_DRAWABLE_ID + 303;
    public static final int ic_mr_button_connected_28_dark = FIRST_DRAWABLE_ID + 304;
    public static final int ic_mr_button_connected_28_light = FIRST_DRAWABLE_ID + 305;
    public static final int ic_mr_button_connected_29_dark = FIRST_DRAWABLE_ID + 306;
    public static final int ic_mr_button_connected_29_light = FIRST_DRAWABLE_ID + 307;
    public static final int ic_mr_button_connected_30_dark = FIRST_DRAWABLE_ID + 308;
    public static final int ic_mr_button_connected_30_light = FIRST_DRAWABLE_ID + 309;
    /**
     * The connecting pairs continue straight after connected_30_light at 309. _NN_dark is offset
     * 310 + 2·NN and _NN_light is one more, so _30_light is 310 + 60 + 1 = 371. The 31 pairs fill
     * offsets 310 to 371.
     */
    public static final int ic_mr_button_connecting_00_dark = FIRST_DRAWABLE_ID + 310;
    public static final int ic_mr_button_connecting_00_light = FIRST_DRAWABLE_ID + 311;
    public static final int ic_mr_button_connecting_01_dark = FIRST_DRAWABLE_ID + 312;
    public static final int ic_mr_button_connecting_01_light = FIRST_DRAWABLE_ID + 313;
    public static final int ic_mr_button_connecting_02_dark = FIRST_DRAWABLE_ID + 314;
    public static final int ic_mr_button_connecting_02_light = FIRST_DRAWABLE_ID + 315;
    public static final int ic_mr_button_connecting_03_dark = FIRST_DRAWABLE_ID + 316;
    public static final int ic_mr_button_connecting_03_light = FIRST_DRAWABLE_ID + 317;
    public static final int ic_mr_button_connecting_04_dark = FIRST_DRAWABLE_ID + 318;
    public static final int ic_mr_button_connecting_04_light = FIRST_DRAWABLE_ID + 319;
    public static final int ic_mr_button_connecting_05_dark = FIRST_DRAWABLE_ID + 320;
    public static final int ic_mr_button_connecting_05_light = FIRST_DRAWABLE_ID + 321;
    public static final int ic_mr_button_connecting_06_dark = FIRST_DRAWABLE_ID + 322;
    public static final int ic_mr_button_connecting_06_light = FIRST_DRAWABLE_ID + 323;
    public static final int ic_mr_button_connecting_07_dark = FIRST_DRAWABLE_ID + 324;
    public static final int ic_mr_button_connecting_07_light = FIRST_DRAWABLE_ID + 325;
    public static final int ic_mr_button_connecting_08_dark = FIRST_DRAWABLE_ID + 326;
    public static final int ic_mr_button_connecting_08_light = FIRST_DRAWABLE_ID + 327;
    public static final int ic_mr_button_connecting_09_dark = FIRST_DRAWABLE_ID + 328;
    public static final int ic_mr_button_connecting_09_light = FIRST_DRAWABLE_ID + 329;
    public static final int ic_mr_button_connecting_10_dark = FIRST_DRAWABLE_ID + 330;
    public static final int ic_mr_button_connecting_10_light = FIRST_DRAWABLE_ID + 331;
    public static final int ic_mr_button_connecting_11_dark = FIRST_DRAWABLE_ID + 332;
    public static final int ic_mr_button_connecting_11_light = FIRST_DRAWABLE_ID + 333;
    public static final int ic_mr_button_connecting_12_dark = FIRST_DRAWABLE_ID + 334;
    public static final int ic_mr_button_connecting_12_light = FIRST_DRAWABLE_ID + 335;
    public static final int ic_mr_button_connecting_13_dark = FIRST_DRAWABLE_ID + 336;
    public static final int ic_mr_button_connecting_13_light = FIRST_DRAWABLE_ID + 337;
    public static final int ic_mr_button_connecting_14_dark = FIRST_DRAWABLE_ID + 338;
    public static final int ic_mr_button_connecting_14_light = FIRST_DRAWABLE_ID + 339;
    public static final int ic_mr_button_connecting_15_dark = FIRST_DRAWABLE_ID + 340;
    public static final int ic_mr_button_connecting_15_light = FIRST_DRAWABLE_ID + 341;
    public static final int ic_mr_button_connecting_16_dark = FIRST_DRAWABLE_ID + 342;
    public static final int ic_mr_button_connecting_16_light = FIRST_DRAWABLE_ID + 343;
    public static final int ic_mr_button_connecting_17_dark = FIRST_DRAWABLE_ID + 344;
    public static final int ic_mr_button_connecting_17_light = FIRST_DRAWABLE_ID + 345;
    public static final int ic_mr_button_connecting_18_dark = FIRST_DRAWABLE_ID + 346;
    public static final int ic_mr_button_connecting_18_light = FIRST_DRAWABLE_ID + 347;
    public static final int ic_mr_button_connecting_19_dark = FIRST_DRAWABLE_ID + 348;
    public static final int ic_mr_button_connecting_19_light = FIRST_DRAWABLE_ID + 349;
    public static final int ic_mr_button_connecting_20_dark = FIRST_DRAWABLE_ID + 350;
    public static final int ic_mr_button_connecting_20_light = FIRST_DRAWABLE_ID + 351;
    public static final int ic_mr_button_connecting_21_dark = FIRST_DRAWABLE_ID + 352;
    public static final int ic_mr_button_connecting_21_light = FIRST_DRAWABLE_ID + 353;
    public static final int ic_mr_button_connecting_22_dark = FIRST_DRAWABLE_ID + 354;
    public static final int ic_mr_button_connecting_22_light = FIRST_DRAWABLE_ID + 355;
    public static final int ic_mr_button_connecting_23_dark = FIRST_DRAWABLE_ID + 356;
    public static final int ic_mr_button_connecting_23_light = FIRST_DRAWABLE_ID + 357;
    public static final int ic_mr_button_connecting_24_dark = FIRST_DRAWABLE_ID + 358;
    public static final int ic_mr_button_connecting_24_light = FIRST_DRAWABLE_ID + 359;
    public static final int ic_mr_button_connecting_25_dark = FIRST_DRAWABLE_ID + 360;
    public static final int ic_mr_button_connecting_25_light = FIRST_DRAWABLE_ID + 361;
    public static final int ic_mr_button_connecting_26_dark = FIRST_DRAWABLE_ID + 362;
    public static final int ic_mr_button_connecting_26_light = FIRST_DRAWABLE_ID + 363;
    public static final int ic_mr_button_connecting_27_dark = FIRST_DRAWABLE_ID + 364;
    public static final int ic_mr_button_connecting_27_light = FIRST_DRAWABLE_ID + 365;
    public static final int ic_mr_button_connecting_28_dark = FIRST_DRAWABLE_ID + 366;
    public static final int ic_mr_button_connecting_28_light = FIRST_DRAWABLE_ID + 367;
    public static final int ic_mr_button_connecting_29_dark = FIRST_DRAWABLE_ID + 368;
    public static final int ic_mr_button_connecting_29_light = FIRST_DRAWABLE_ID + 369;
    public static final int ic_mr_button_connecting_30_dark = FIRST_DRAWABLE_ID + 370;
    public static final int ic_mr_button_connecting_30_light = FIRST_DRAWABLE_ID + 371;
    /**
     * The disabled and disconnected pairs take offsets 372 to 375. They follow connecting_30_light
     * at 371 with no gap, because "disabled" sorts after "connecting".
     */
    public static final int ic_mr_button_disabled_dark = FIRST_DRAWABLE_ID + 372;
    public static final int ic_mr_button_disabled_light = FIRST_DRAWABLE_ID + 373;
    public static final int ic_mr_button_disconnected_dark = FIRST_DRAWABLE_ID + 374;
    public static final int ic_mr_button_disconnected_light = FIRST_DRAWABLE_ID + 375;
    /**
     * This name has no dark/light pair and takes offset 376 alone. The next field is at 382, so
     * offsets 377 to 381 are unused here.
     */
    public static final int ic_mr_button_grey = FIRST_DRAWABLE_ID + 376;
    /**
     * Here dark and light are not adjacent. The ids sort by full name, so speaker_group_dark (383)
     * and speaker_group_light (384) fall between speaker_dark (382) and speaker_light (385).
     */
    public static final int ic_vol_type_speaker_dark = FIRST_DRAWABLE_ID + 382;
    public static final int ic_vol_type_speaker_group_dark = FIRST_DRAWABLE_ID + 383;
    public static final int ic_vol_type_speaker_group_light = FIRST_DRAWABLE_ID + 384;
    public static final int ic_vol_type_speaker_light = FIRST_DRAWABLE_ID + 385;
    public static final int ic_vol_type_tv_dark = FIRST_DRAWABLE_ID + 386;
    public static final int ic_vol_type_tv_light = FIRST_DRAWABLE_ID + 387;
    /**
     * The offsets jump from 387 to 391, so 388 to 390 are unused. The mr_button ids fill 391 to
     * 396, and the plain mr_button_dark and mr_button_light sort after the _connected and
     * _connecting names.
     */
    public static final int mr_button_connected_dark = FIRST_DRAWABLE_ID + 391;
    public static final int mr_button_connected_light = FIRST_DRAWABLE_ID + 392;
    public static final int mr_button_connecting_dark = FIRST_DRAWABLE_ID + 393;
    public static final int mr_button_connecting_light = FIRST_DRAWABLE_ID + 394;
    public static final int mr_button_dark = FIRST_DRAWABLE_ID + 395;
    public static final int mr_button_light = FIRST_DRAWABLE_ID + 396;
    public static final int mr_dialog_close_dark = FIRST_DRAWABLE_ID + 397;
    public static final int mr_dialog_close_light = FIRST_DRAWABLE_ID + 398;
    public static final int mr_dialog_material_background_dark = FIRST_DRAWABLE_ID + 399;
    public static final int mr_dialog_material_background_light = FIRST_DRAWABLE_ID + 400;
    /**
     * This field has no initializer, so Java makes it a blank final that the static block must
     * assign exactly once. It is not a constant variable, so it cannot be a switch case label, and
     * a class that reads it loads the value from this class at run time rather than having it
     * inlined.
     */
    public static final int mr_group_collapse;
    /**
     * This is a blank final like mr_group_collapse. The static block below assigns its offset of
     * 402.
     */
    public static final int mr_group_expand;
    /**
     * The offsets resume at 403. Offsets 401 and 402 are already taken by the two blank finals
     * above, even though their values are not shown on those lines.
     */
    public static final int mr_media_pause_dark = FIRST_DRAWABLE_ID + 403;
    public static final int mr_media_pause_light = FIRST_DRAWABLE_ID + 404;
    public static final int mr_media_play_dark = FIRST_DRAWABLE_ID + 405;
    public static final int mr_media_play_light = FIRST_DRAWABLE_ID + 406;
    public static final int mr_media_stop_dark = FIRST_DRAWABLE_ID + 407;
    public static final int mr_media_stop_light = FIRST_DRAWABLE_ID + 408;
    /**
     * The audiotrack pair takes offsets 409 and 410. The next field starts at 414, so 411 to 413
     * are unused.
     */
    public static final int mr_vol_type_audiotrack_dark = FIRST_DRAWABLE_ID + 409;
    public static final int mr_vol_type_audiotrack_light = FIRST_DRAWABLE_ID + 410;
    /**
     * The notification ids fill offsets 414 to 425 with no gaps, ending with
     * notify_panel_notification_icon_bg, which sorts after every name beginning "notification".
     */
    public static final int notification_action_background = FIRST_DRAWABLE_ID + 414;
    public static final int notification_bg = FIRST_DRAWABLE_ID + 415;
    public static final int notification_bg_low = FIRST_DRAWABLE_ID + 416;
    public static final int notification_bg_low_normal = FIRST_DRAWABLE_ID + 417;
    public static final int notification_bg_low_pressed = FIRST_DRAWABLE_ID + 418;
    public static final int notification_bg_normal = FIRST_DRAWABLE_ID + 419;
    public static final int notification_bg_normal_pressed = FIRST_DRAWABLE_ID + 420;
    public static final int notification_icon_background = FIRST_DRAWABLE_ID + 421;
    public static final int notification_template_icon_bg = FIRST_DRAWABLE_ID + 422;
    public static final int notification_template_icon_low_bg = FIRST_DRAWABLE_ID + 423;
    /**
     * The order here follows spelling: "template" sorts before "tile", so notification_tile_bg
     * takes 424, after the two template ids at 422 and 423.
     */
    public static final int notification_tile_bg = FIRST_DRAWABLE_ID + 424;
    public static final int notify_panel_notification_icon_bg = FIRST_DRAWABLE_ID + 425;
    /**
     * The offsets jump from 425 to 467. The tooltip pair, at 467 and 468, holds the highest
     * offsets in the class, giving ids 2131231193 and 2131231194.
     */
    public static final int tooltip_frame_dark = FIRST_DRAWABLE_ID + 467;
    public static final int tooltip_frame_light = FIRST_DRAWABLE_ID + 468;

    // Set at class initialization rather than as compile-time constants.
    static {
        // This block runs once, when the class is initialized. A read of either blank final from
        // another class triggers that, while reads of the inlined constants do not. It sets
        // 2131230726 + 401 = 2131231127, which fits between mr_dialog_material_background_light at
        // 400 and mr_media_pause_dark at 403.
        mr_group_collapse = FIRST_DRAWABLE_ID + 401;
        // The result is 2131230726 + 402 = 2131231128. Neither assignment reads the other field,
        // so the two lines can run in either order.
        mr_group_expand = FIRST_DRAWABLE_ID + 402;
    }
}
