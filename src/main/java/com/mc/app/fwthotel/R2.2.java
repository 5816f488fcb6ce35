package com.mc.app.fwthotel;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds the app's resource IDs as static final ints, one nested class per resource type. Every
 * value must equal the ID the resource table assigns to that name; a stale value still compiles
 * but resolves to the wrong resource or to none.
 */
public final class R2 {
  /**
   * View IDs. Every value here has type byte 0x09 in the 0xPPTTEEEE resource ID layout, so they
   * never collide with the drawable IDs below, which use 0x08.
   */
  public static final class id {
    /**
     * Worked example of the ID layout: 0x7f0902fc splits into package 0x7f, type 0x09 and entry
     * 0x02fc. Each later field adds one to the entry.
     */
    @IdRes
    public static final int tv_cancel = 0x7f0902fc;

    /**
     * The names run in alphabetical order and the values rise by exactly one per field (0x2fc,
     * 0x2fd, 0x2fe ...). Keep that pairing when the table is regenerated rather than patching
     * single numbers by hand.
     */
    @IdRes
    public static final int tv_confirm = 0x7f0902fd;

    @IdRes
    public static final int tv_extra = 0x7f0902fe;

    @IdRes
    public static final int tv_goodname = 0x7f0902ff;

    @IdRes
    public static final int tv_header_title = 0x7f090300;

    @IdRes
    public static final int tv_kpsta = 0x7f090301;

    @IdRes
    public static final int tv_left_title = 0x7f090302;

    @IdRes
    public static final int tv_lszjsta = 0x7f090303;

    @IdRes
    public static final int tv_num = 0x7f090304;

    @IdRes
    public static final int tv_qssta = 0x7f090305;

    @IdRes
    public static final int tv_shsta = 0x7f090306;

    @IdRes
    public static final int tv_title = 0x7f090307;

    /**
     * This spelling is the resource name as it stands. Layouts and code refer to it by this exact
     * name, so renaming it here alone breaks the link.
     */
    @IdRes
    public static final int tv_tltie = 0x7f090308;

    @IdRes
    public static final int tv_zbcsta = 0x7f090309;

    @IdRes
    public static final int txt_yszc = 0x7f09030a;

    @IdRes
    public static final int uniform = 0x7f09030b;

    @IdRes
    public static final int unlock = 0x7f09030c;

    @IdRes
    public static final int up = 0x7f09030d;

    @IdRes
    public static final int useLogo = 0x7f09030e;

    @IdRes
    public static final int userState = 0x7f09030f;

    @IdRes
    public static final int versionlist = 0x7f090310;

    @IdRes
    public static final int view = 0x7f090311;

    @IdRes
    public static final int view2 = 0x7f090312;

    @IdRes
    public static final int view3 = 0x7f090313;

    @IdRes
    public static final int view4 = 0x7f090314;

    @IdRes
    public static final int view_header_title = 0x7f090315;

    @IdRes
    public static final int view_offset_helper = 0x7f090316;

    /**
     * These fields share a single ID space with the rest of this class, so each needs a distinct
     * entry number. Two fields with the same value would make a lookup return whichever matching
     * view is found first.
     */
    @IdRes
    public static final int visible = 0x7f090317;

    @IdRes
    public static final int voice_value = 0x7f090318;

    @IdRes
    public static final int vp = 0x7f090319;

    @IdRes
    public static final int vp_horizontal_ntb = 0x7f09031a;

    @IdRes
    public static final int vp_main_content = 0x7f09031b;

    @IdRes
    public static final int vp_photos = 0x7f09031c;

    @IdRes
    public static final int vpti_main_tab = 0x7f09031d;

    @IdRes
    public static final int warning_frame = 0x7f09031e;

    @IdRes
    public static final int webView = 0x7f09031f;

    @IdRes
    public static final int wgsNaviBtn = 0x7f090320;

    @IdRes
    public static final int withText = 0x7f090321;

    @IdRes
    public static final int wrap = 0x7f090322;

    @IdRes
    public static final int wrap_content = 0x7f090323;

    /**
     * Single-letter names are kept exactly as the resource names appear. They follow the same
     * alphabetical order and the same one-step increase as the fields around them.
     */
    @IdRes
    public static final int x = 0x7f090324;

    @IdRes
    public static final int y = 0x7f090325;

    @IdRes
    public static final int year = 0x7f090326;

    @IdRes
    public static final int z = 0x7f090327;

    @IdRes
    public static final int zbc_list = 0x7f090328;

    @IdRes
    public static final int zbc_minus = 0x7f090329;

    @IdRes
    public static final int zbc_num = 0x7f09032a;

    /**
     * This is the highest view ID in the class, 0x7f09032b. A new view ID whose name sorts after
     * this one takes the next entry, 0x032c.
     */
    @IdRes
    public static final int zbc_plus = 0x7f09032b;
  }

  /**
   * Drawable IDs. Every value here has type byte 0x08, so a number from this class never equals
   * one from the id class even when the entry parts match.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f080007;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f080008;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f080009;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f08000c;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f08000e;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f080013;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f080014;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

    @DrawableRes
    public static final int abc_control_background_material = 0x7f080016;

    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f080017;

    @DrawableRes
    public static final int abc_edit_text_material = 0x7f080018;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f080019;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f08001b;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f08001d;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f080020;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f080024;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f080025;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f080026;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f080027;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f08002c;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f08002d;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f08002f;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f080030;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f080031;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f080032;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f080037;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f080038;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;

    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f08003c;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f08003d;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f080043;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f080044;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f080045;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f080047;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f080048;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f08004a;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f08004c;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f080057;

    @DrawableRes
    public static final int abc_vector_test = 0x7f080058;

    /**
     * The names continue in strict alphabetical order after the abc_ prefixed block. Inserting a
     * name out of that order breaks the rule that the values follow name order.
     */
    @DrawableRes
    public static final int animtestlist = 0x7f080059;

    @DrawableRes
    public static final int avd_hide_password = 0x7f08005a;

    @DrawableRes
    public static final int avd_show_password = 0x7f08005b;

    @DrawableRes
    public static final int balance = 0x7f08005c;

    @DrawableRes
    public static final int bg = 0x7f08005d;

    @DrawableRes
    public static final int bg_tips = 0x7f08005e;

    @DrawableRes
    public static final int bg_tips_no = 0x7f08005f;

    @DrawableRes
    public static final int bh = 0x7f080060;

    @DrawableRes
    public static final int bigleft = 0x7f080061;

    @DrawableRes
    public static final int blue_button_background = 0x7f080062;

    @DrawableRes
    public static final int button_arriveroom = 0x7f080063;

    @DrawableRes
    public static final int button_bg1 = 0x7f080064;

    @DrawableRes
    public static final int button_bg2 = 0x7f080065;

    @DrawableRes
    public static final int button_bg3 = 0x7f080066;

    @DrawableRes
    public static final int button_bg4 = 0x7f080067;

    @DrawableRes
    public static final int cancel = 0x7f080068;

    @DrawableRes
    public static final int cg = 0x7f080069;

    @DrawableRes
    public static final int clean = 0x7f08006a;

    @DrawableRes
    public static final int clickminus = 0x7f08006b;

    @DrawableRes
    public static final int clickplus = 0x7f08006c;

    @DrawableRes
    public static final int close = 0x7f08006d;

    @DrawableRes
    public static final int code = 0x7f08006e;

    @DrawableRes
    public static final int common_progress_dialog_progressbar2 = 0x7f08006f;

    @DrawableRes
    public static final int common_progress_dialog_progressbar3 = 0x7f080070;

    @DrawableRes
    public static final int common_progressdialog_progressbar_background = 0x7f080071;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f080072;

    @DrawableRes
    public static final int design_fab_background = 0x7f080073;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f080074;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f080075;

    @DrawableRes
    public static final int design_password_eye = 0x7f080076;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f080077;

    @DrawableRes
    public static final int detail = 0x7f080078;

    @DrawableRes
    public static final int dialog_background = 0x7f080079;

    @DrawableRes
    public static final int dialog_loading = 0x7f08007a;

    @DrawableRes
    public static final int eccode = 0x7f08007b;

    /**
     * The hex digits in these names are part of the resource name and are used as it stands. The
     * ID's entry part is the separate number on the right.
     */
    @DrawableRes
    public static final int emoji_1f44d = 0x7f08007c;

    @DrawableRes
    public static final int emoji_1f60a = 0x7f08007d;

    @DrawableRes
    public static final int emoji_1f62d = 0x7f08007e;

    @DrawableRes
    public static final int emoji_270c = 0x7f08007f;

    @DrawableRes
    public static final int empty_photo = 0x7f080080;

    @DrawableRes
    public static final int error_center_x = 0x7f080081;

    @DrawableRes
    public static final int error_circle = 0x7f080082;

    @DrawableRes
    public static final int evaluate = 0x7f080083;

    @DrawableRes
    public static final int examine_failed = 0x7f080084;

    @DrawableRes
    public static final int failshift = 0x7f080085;

    @DrawableRes
    public static final int grap_order = 0x7f080086;

    @DrawableRes
    public static final int grap_order_click = 0x7f080087;

    @DrawableRes
    public static final int gray_button_background = 0x7f080088;

    @DrawableRes
    public static final int ic_launcher = 0x7f080089;

    @DrawableRes
    public static final int ic_loading = 0x7f08008a;

    @DrawableRes
    public static final int icon_marka = 0x7f08008b;

    @DrawableRes
    public static final int icon_markb = 0x7f08008c;

    @DrawableRes
    public static final int ident = 0x7f08008d;

    @DrawableRes
    public static final int identback = 0x7f08008e;

    /**
     * Numbered names sort as text, so a name ending in _10 would sort before _2. In that case the
     * values would follow the text order, not the numeric order.
     */
    @DrawableRes
    public static final int image_1 = 0x7f08008f;

    @DrawableRes
    public static final int image_default = 0x7f080090;

    @DrawableRes
    public static final int iphone = 0x7f080091;

    @DrawableRes
    public static final int jb = 0x7f080092;

    @DrawableRes
    public static final int jwt_icon = 0x7f080093;

    @DrawableRes
    public static final int jwt_zt = 0x7f080094;

    @DrawableRes
    public static final int layout_1 = 0x7f080095;

    @DrawableRes
    public static final int layout_2 = 0x7f080096;

    @DrawableRes
    public static final int layout_3 = 0x7f080097;

    @DrawableRes
    public static final int layout_4 = 0x7f080098;

    @DrawableRes
    public static final int layout_5 = 0x7f080099;

    @DrawableRes
    public static final int layout_6 = 0x7f08009a;

    @DrawableRes
    public static final int layout_7 = 0x7f08009b;

    @DrawableRes
    public static final int layout_8 = 0x7f08009c;

    @DrawableRes
    public static final int layout_leftcorner = 0x7f08009d;

    @DrawableRes
    public static final int layout_userstate0 = 0x7f08009e;

    @DrawableRes
    public static final int layout_userstate2 = 0x7f08009f;

    @DrawableRes
    public static final int layout_userstate3 = 0x7f0800a0;

    @DrawableRes
    public static final int left = 0x7f0800a1;

    @DrawableRes
    public static final int loading_bg = 0x7f0800a2;

    @DrawableRes
    public static final int location = 0x7f0800a3;

    @DrawableRes
    public static final int logo = 0x7f0800a4;

    @DrawableRes
    public static final int logo60 = 0x7f0800a5;

    @DrawableRes
    public static final int mc_ico = 0x7f0800a6;

    @DrawableRes
    public static final int mdtp_done_background_color = 0x7f0800a7;

    @DrawableRes
    public static final int mdtp_done_background_color_dark = 0x7f0800a8;

    @DrawableRes
    public static final int mdtp_material_button_background = 0x7f0800a9;

    @DrawableRes
    public static final int mdtp_material_button_selected = 0x7f0800aa;

    @DrawableRes
    public static final int navi_guide_turn = 0x7f0800ab;

    @DrawableRes
    public static final int navigation_empty_icon = 0x7f0800ac;

    @DrawableRes
    public static final int news = 0x7f0800ad;

    @DrawableRes
    public static final int news_click = 0x7f0800ae;

    @DrawableRes
    public static final int noorder = 0x7f0800af;

    @DrawableRes
    public static final int noshift = 0x7f0800b0;

    @DrawableRes
    public static final int notification_action_background = 0x7f0800b1;

    @DrawableRes
    public static final int notification_bg = 0x7f0800b2;

    @DrawableRes
    public static final int notification_bg_low = 0x7f0800b3;

    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f0800b4;

    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f0800b5;

    @DrawableRes
    public static final int notification_bg_normal = 0x7f0800b6;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f0800b7;

    @DrawableRes
    public static final int notification_icon_background = 0x7f0800b8;

    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f0800b9;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f0800ba;

    @DrawableRes
    public static final int notification_tile_bg = 0x7f0800bb;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f0800bc;

    @DrawableRes
    public static final int npc = 0x7f0800bd;

    @DrawableRes
    public static final int password = 0x7f0800be;

    @DrawableRes
    public static final int pay = 0x7f0800bf;

    @DrawableRes
    public static final int person = 0x7f0800c0;

    @DrawableRes
    public static final int person_click = 0x7f0800c1;

    @DrawableRes
    public static final int personcenter_background = 0x7f0800c2;

    @DrawableRes
    public static final int photo = 0x7f0800c3;

    @DrawableRes
    public static final int popup_bg = 0x7f0800c4;

    @DrawableRes
    public static final int pro_1 = 0x7f0800c5;

    @DrawableRes
    public static final int pro_2 = 0x7f0800c6;

    @DrawableRes
    public static final int pro_3 = 0x7f0800c7;

    @DrawableRes
    public static final int pro_4 = 0x7f0800c8;

    @DrawableRes
    public static final int qq = 0x7f0800c9;

    @DrawableRes
    public static final int red_button_background = 0x7f0800ca;

    @DrawableRes
    public static final int return_icon = 0x7f0800cb;

    @DrawableRes
    public static final int right = 0x7f0800cc;

    @DrawableRes
    public static final int seek = 0x7f0800cd;

    @DrawableRes
    public static final int select = 0x7f0800ce;

    @DrawableRes
    public static final int selector_pickerview_btn = 0x7f0800cf;

    @DrawableRes
    public static final int serve = 0x7f0800d0;

    @DrawableRes
    public static final int set = 0x7f0800d1;

    @DrawableRes
    public static final int shap_input_bg_10 = 0x7f0800d2;

    @DrawableRes
    public static final int shap_search_cust = 0x7f0800d3;

    @DrawableRes
    public static final int shape_search_btn = 0x7f0800d4;

    @DrawableRes
    public static final int shape_search_btn1 = 0x7f0800d5;

    @DrawableRes
    public static final int shape_toastutils_bg = 0x7f0800d6;

    @DrawableRes
    public static final int splash = 0x7f0800d7;

    @DrawableRes
    public static final int success_bow = 0x7f0800d8;

    @DrawableRes
    public static final int success_circle = 0x7f0800d9;

    @DrawableRes
    public static final int sucshift = 0x7f0800da;

    @DrawableRes
    public static final int tasklist = 0x7f0800db;

    @DrawableRes
    public static final int tasklist_click = 0x7f0800dc;

    @DrawableRes
    public static final int telephone = 0x7f0800dd;

    @DrawableRes
    public static final int test_wheel_bg = 0x7f0800de;

    @DrawableRes
    public static final int text_indicator = 0x7f0800df;

    @DrawableRes
    public static final int text_stroke = 0x7f0800e0;

    @DrawableRes
    public static final int tongji = 0x7f0800e1;

    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f0800e2;

    @DrawableRes
    public static final int tooltip_frame_light = 0x7f0800e3;

    @DrawableRes
    public static final int tr = 0x7f0800e4;

    @DrawableRes
    public static final int warning_circle = 0x7f0800e5;

    @DrawableRes
    public static final int warning_sigh = 0x7f0800e6;

    @DrawableRes
    public static final int wheel_bg = 0x7f0800e7;

    @DrawableRes
    public static final int wheel_val = 0x7f0800e8;

    @DrawableRes
    public static final int withdraw = 0x7f0800e9;

    @DrawableRes
    public static final int wsh = 0x7f0800ea;

    @DrawableRes
    public static final int wx = 0x7f0800eb;

    @DrawableRes
    public static final int xfyy = 0x7f0800ec;

    @DrawableRes
    public static final int ysh = 0x7f0800ed;

    /**
     * This is the last drawable ID, entry 0x00ee. Code that loads a drawable by an int that is not
     * in the resource table gets a Resources.NotFoundException from the platform lookup.
     */
    @DrawableRes
    public static final int zfb = 0x7f0800ee;
  }
}
