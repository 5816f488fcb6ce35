/*
 * Holds integer resource identifiers as compile-time constants, grouped by resource kind into
 * nested classes for view IDs, drawables, dimensions, theme attributes and arrays. No code runs
 * here. Every member is a static final int with a literal hexadecimal initializer. The Java
 * compiler therefore copies each value into any class that reads it, and the values can appear in
 * switch labels and annotation arguments, where a non-constant field could not. Within each nested
 * class the values rise in declaration order and share a leading part that differs from class to
 * class. That keeps equal names in different groups, such as left, from sharing a value.
 */
package com.mc.app.fwthotel;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Serves only as a namespace: it declares no methods and no state, and callers reach a constant as
 * R2.<kind>.<name>; for example, R2.id.confirm_button evaluates to 0x7f09006d. Because each value
 * is a constant expression, classes compiled against an old value keep it until they are
 * recompiled themselves.
 */
public final class R2 {
  /**
   * View identifiers; every value in this class begins 0x7f09. Callers compare these ints by
   * value, not by name, so two names holding one value could not be told apart. The strictly
   * ascending order of the declarations keeps every value here distinct.
   */
  public static final class id {
    @android.support.annotation.IdRes
    public static final int checkmark=0x7f090066;
    @android.support.annotation.IdRes
    public static final int chronometer=0x7f090067;
    @android.support.annotation.IdRes
    public static final int clip_horizontal=0x7f090068;
    @android.support.annotation.IdRes
    public static final int clip_vertical=0x7f090069;
    @android.support.annotation.IdRes
    public static final int clotheslist=0x7f09006a;
    @android.support.annotation.IdRes
    public static final int collapseActionView=0x7f09006b;
    @android.support.annotation.IdRes
    public static final int com_iphonenum=0x7f09006c;
    /**
     * This is a different int from tv_confirm (0x7f0902fd further down), so a click handler that
     * switches on one of them will not match a view that carries the other.
     */
    @android.support.annotation.IdRes
    public static final int confirm_button=0x7f09006d;
    @android.support.annotation.IdRes
    public static final int container=0x7f09006e;
    @android.support.annotation.IdRes
    public static final int contentPanel=0x7f09006f;
    @android.support.annotation.IdRes
    public static final int content_container=0x7f090070;
    @android.support.annotation.IdRes
    public static final int content_text=0x7f090071;
    @android.support.annotation.IdRes
    public static final int coordinator=0x7f090072;
    @android.support.annotation.IdRes
    public static final int cover=0x7f090073;
    @android.support.annotation.IdRes
    public static final int current_road_tx=0x7f090074;
    @android.support.annotation.IdRes
    public static final int current_speed_tx=0x7f090075;
    @android.support.annotation.IdRes
    public static final int custom=0x7f090076;
    @android.support.annotation.IdRes
    public static final int customPanel=0x7f090077;
    @android.support.annotation.IdRes
    public static final int custom_image=0x7f090078;
    @android.support.annotation.IdRes
    public static final int damage_minus=0x7f090079;
    @android.support.annotation.IdRes
    public static final int damage_num=0x7f09007a;
    @android.support.annotation.IdRes
    public static final int damage_plus=0x7f09007b;
    /**
     * Declaration order follows the character codes of the names. An uppercase letter sorts before
     * any lowercase one, so dateStr (0x7f09007c) comes before datenow (0x7f09007d) and datetime
     * (0x7f09007e).
     */
    @android.support.annotation.IdRes
    public static final int dateStr=0x7f09007c;
    @android.support.annotation.IdRes
    public static final int datenow=0x7f09007d;
    @android.support.annotation.IdRes
    public static final int datetime=0x7f09007e;
    @android.support.annotation.IdRes
    public static final int day=0x7f09007f;
    @android.support.annotation.IdRes
    public static final int dec_num=0x7f090080;
    @android.support.annotation.IdRes
    public static final int dec_roomnum=0x7f090081;
    @android.support.annotation.IdRes
    public static final int decor_content_parent=0x7f090082;
    @android.support.annotation.IdRes
    public static final int default_activity_button=0x7f090083;
    @android.support.annotation.IdRes
    public static final int defect_list=0x7f090084;
    @android.support.annotation.IdRes
    public static final int defect_list1=0x7f090085;
    @android.support.annotation.IdRes
    public static final int defect_minus=0x7f090086;
    @android.support.annotation.IdRes
    public static final int defect_num=0x7f090087;
    @android.support.annotation.IdRes
    public static final int defect_plus=0x7f090088;
    @android.support.annotation.IdRes
    public static final int design_bottom_sheet=0x7f090089;
    @android.support.annotation.IdRes
    public static final int design_menu_item_action_area=0x7f09008a;
    @android.support.annotation.IdRes
    public static final int design_menu_item_action_area_stub=0x7f09008b;
    @android.support.annotation.IdRes
    public static final int design_menu_item_text=0x7f09008c;
    @android.support.annotation.IdRes
    public static final int design_navigation_view=0x7f09008d;
    /**
     * The detect_ names have counterparts with the same suffixes under the liveness_ prefix
     * further down, but the ints differ: detect_close is 0x7f09008f and liveness_close is
     * 0x7f09016e. Code that looks up or switches on one family therefore never matches views
     * tagged with the other.
     */
    @android.support.annotation.IdRes
    public static final int detect_bottom_tips=0x7f09008e;
    @android.support.annotation.IdRes
    public static final int detect_close=0x7f09008f;
    @android.support.annotation.IdRes
    public static final int detect_face_round=0x7f090090;
    @android.support.annotation.IdRes
    public static final int detect_result_image_layout=0x7f090091;
    @android.support.annotation.IdRes
    public static final int detect_root_layout=0x7f090092;
    @android.support.annotation.IdRes
    public static final int detect_sound=0x7f090093;
    @android.support.annotation.IdRes
    public static final int detect_success_image=0x7f090094;
    @android.support.annotation.IdRes
    public static final int detect_surface_layout=0x7f090095;
    @android.support.annotation.IdRes
    public static final int detect_surface_overlay=0x7f090096;
    @android.support.annotation.IdRes
    public static final int detect_surface_overlay_image=0x7f090097;
    @android.support.annotation.IdRes
    public static final int detect_surface_overlay_layout=0x7f090098;
    @android.support.annotation.IdRes
    public static final int detect_surface_view=0x7f090099;
    @android.support.annotation.IdRes
    public static final int detect_tips=0x7f09009a;
    @android.support.annotation.IdRes
    public static final int detect_top_tips=0x7f09009b;
    @android.support.annotation.IdRes
    public static final int dialog_loading_view=0x7f09009c;
    @android.support.annotation.IdRes
    public static final int disableHome=0x7f09009d;
    @android.support.annotation.IdRes
    public static final int distance=0x7f09009e;
    @android.support.annotation.IdRes
    public static final int edit_bank=0x7f09009f;
    @android.support.annotation.IdRes
    public static final int edit_branch=0x7f0900a0;
    @android.support.annotation.IdRes
    public static final int edit_cardnumber=0x7f0900a1;
    @android.support.annotation.IdRes
    public static final int edit_city=0x7f0900a2;
    @android.support.annotation.IdRes
    public static final int edit_ident=0x7f0900a3;
    @android.support.annotation.IdRes
    public static final int edit_money=0x7f0900a4;
    @android.support.annotation.IdRes
    public static final int edit_name=0x7f0900a5;
    @android.support.annotation.IdRes
    public static final int edit_phone=0x7f0900a6;
    @android.support.annotation.IdRes
    public static final int edit_query=0x7f0900a7;
    @android.support.annotation.IdRes
    public static final int edit_skill=0x7f0900a8;
    @android.support.annotation.IdRes
    public static final int edit_unit=0x7f0900a9;
    /**
     * A name that is a prefix of another sorts first, so end (0x7f0900aa) precedes end_num
     * (0x7f0900ab) and end_padder (0x7f0900ac).
     */
    @android.support.annotation.IdRes
    public static final int end=0x7f0900aa;
    @android.support.annotation.IdRes
    public static final int end_num=0x7f0900ab;
    @android.support.annotation.IdRes
    public static final int end_padder=0x7f0900ac;
    @android.support.annotation.IdRes
    public static final int enlarge_view_img=0x7f0900ad;
    @android.support.annotation.IdRes
    public static final int enterAlways=0x7f0900ae;
    @android.support.annotation.IdRes
    public static final int enterAlwaysCollapsed=0x7f0900af;
    @android.support.annotation.IdRes
    public static final int error_frame=0x7f0900b0;
    @android.support.annotation.IdRes
    public static final int error_x=0x7f0900b1;
    @android.support.annotation.IdRes
    public static final int exitUntilCollapsed=0x7f0900b2;
    @android.support.annotation.IdRes
    public static final int expand_activities_button=0x7f0900b3;
    @android.support.annotation.IdRes
    public static final int expanded_menu=0x7f0900b4;
    @android.support.annotation.IdRes
    public static final int extra_pay=0x7f0900b5;
    @android.support.annotation.IdRes
    public static final int facestatus=0x7f0900b6;
    @android.support.annotation.IdRes
    public static final int failDay=0x7f0900b7;
    @android.support.annotation.IdRes
    public static final int fill=0x7f0900b8;
    @android.support.annotation.IdRes
    public static final int fill_horizontal=0x7f0900b9;
    @android.support.annotation.IdRes
    public static final int fill_vertical=0x7f0900ba;
    @android.support.annotation.IdRes
    public static final int fixed=0x7f0900bb;
    @android.support.annotation.IdRes
    public static final int forever=0x7f0900bc;
    @android.support.annotation.IdRes
    public static final int gcjNaviBtn=0x7f0900bd;
    @android.support.annotation.IdRes
    public static final int ghost_view=0x7f0900be;
    @android.support.annotation.IdRes
    public static final int go_tx=0x7f0900bf;
    @android.support.annotation.IdRes
    public static final int goodsNum=0x7f0900c0;
    @android.support.annotation.IdRes
    public static final int goodslist=0x7f0900c1;
    @android.support.annotation.IdRes
    public static final int goodsname=0x7f0900c2;
    @android.support.annotation.IdRes
    public static final int goodsnum=0x7f0900c3;
    @android.support.annotation.IdRes
    public static final int gpv_normal=0x7f0900c4;
    @android.support.annotation.IdRes
    public static final int grap_ComOrder=0x7f0900c5;
    @android.support.annotation.IdRes
    public static final int grap_ComOrderImg=0x7f0900c6;
    @android.support.annotation.IdRes
    public static final int grap_ComOrderLayout=0x7f0900c7;
    @android.support.annotation.IdRes
    public static final int grap_DisOrder=0x7f0900c8;
    @android.support.annotation.IdRes
    public static final int grap_DisOrderImg=0x7f0900c9;
    @android.support.annotation.IdRes
    public static final int grap_DisOrderLayout=0x7f0900ca;
    @android.support.annotation.IdRes
    public static final int grap_TimeOrder=0x7f0900cb;
    @android.support.annotation.IdRes
    public static final int grap_TimeOrderImg=0x7f0900cc;
    @android.support.annotation.IdRes
    public static final int grap_TimeOrderLayout=0x7f0900cd;
    @android.support.annotation.IdRes
    public static final int grapaddress=0x7f0900ce;
    @android.support.annotation.IdRes
    public static final int graporderLayout=0x7f0900cf;
    @android.support.annotation.IdRes
    public static final int grid=0x7f0900d0;
    @android.support.annotation.IdRes
    public static final int gridView=0x7f0900d1;
    @android.support.annotation.IdRes
    public static final int gridView_list=0x7f0900d2;
    @android.support.annotation.IdRes
    public static final int gridView_list1=0x7f0900d3;
    @android.support.annotation.IdRes
    public static final int helpview=0x7f0900d4;
    @android.support.annotation.IdRes
    public static final int home=0x7f0900d5;
    @android.support.annotation.IdRes
    public static final int homeAsUp=0x7f0900d6;
    @android.support.annotation.IdRes
    public static final int horizon_listview=0x7f0900d7;
    @android.support.annotation.IdRes
    public static final int hour=0x7f0900d8;
    @android.support.annotation.IdRes
    public static final int html=0x7f0900d9;
    @android.support.annotation.IdRes
    public static final int icon=0x7f0900da;
    @android.support.annotation.IdRes
    public static final int icon_group=0x7f0900db;
    @android.support.annotation.IdRes
    public static final int id_city=0x7f0900dc;
    @android.support.annotation.IdRes
    public static final int id_district=0x7f0900dd;
    @android.support.annotation.IdRes
    public static final int id_province=0x7f0900de;
    @android.support.annotation.IdRes
    public static final int ifRoom=0x7f0900df;
    @android.support.annotation.IdRes
    public static final int image=0x7f0900e0;
    @android.support.annotation.IdRes
    public static final int image1=0x7f0900e1;
    @android.support.annotation.IdRes
    public static final int imageHeader=0x7f0900e2;
    @android.support.annotation.IdRes
    public static final int imageLoader_url=0x7f0900e3;
    @android.support.annotation.IdRes
    public static final int imageSize=0x7f0900e4;
    @android.support.annotation.IdRes
    public static final int imageState=0x7f0900e5;
    /**
     * The bare imageView (0x7f0900e6) sorts before every numbered imageView, because a name that
     * is a whole prefix of another comes first.
     */
    @android.support.annotation.IdRes
    public static final int imageView=0x7f0900e6;
    @android.support.annotation.IdRes
    public static final int imageView1=0x7f0900e7;
    /**
     * The numbered names follow character order, not numeric order. imageView1 is 0x7f0900e7 and
     * imageView10 is 0x7f0900e8; then imageView19 at 0x7f0900f1 is followed by imageView2 at
     * 0x7f0900f2. A suffix number therefore says nothing about the value's position.
     */
    @android.support.annotation.IdRes
    public static final int imageView10=0x7f0900e8;
    @android.support.annotation.IdRes
    public static final int imageView11=0x7f0900e9;
    @android.support.annotation.IdRes
    public static final int imageView12=0x7f0900ea;
    @android.support.annotation.IdRes
    public static final int imageView13=0x7f0900eb;
    @android.support.annotation.IdRes
    public static final int imageView14=0x7f0900ec;
    @android.support.annotation.IdRes
    public static final int imageView15=0x7f0900ed;
    @android.support.annotation.IdRes
    public static final int imageView16=0x7f0900ee;
    @android.support.annotation.IdRes
    public static final int imageView17=0x7f0900ef;
    @android.support.annotation.IdRes
    public static final int imageView18=0x7f0900f0;
    @android.support.annotation.IdRes
    public static final int imageView19=0x7f0900f1;
    @android.support.annotation.IdRes
    public static final int imageView2=0x7f0900f2;
    @android.support.annotation.IdRes
    public static final int imageView20=0x7f0900f3;
    @android.support.annotation.IdRes
    public static final int imageView21=0x7f0900f4;
    @android.support.annotation.IdRes
    public static final int imageView22=0x7f0900f5;
    @android.support.annotation.IdRes
    public static final int imageView23=0x7f0900f6;
    @android.support.annotation.IdRes
    public static final int imageView24=0x7f0900f7;
    @android.support.annotation.IdRes
    public static final int imageView25=0x7f0900f8;
    @android.support.annotation.IdRes
    public static final int imageView26=0x7f0900f9;
    @android.support.annotation.IdRes
    public static final int imageView27=0x7f0900fa;
    @android.support.annotation.IdRes
    public static final int imageView28=0x7f0900fb;
    @android.support.annotation.IdRes
    public static final int imageView29=0x7f0900fc;
    @android.support.annotation.IdRes
    public static final int imageView3=0x7f0900fd;
    @android.support.annotation.IdRes
    public static final int imageView30=0x7f0900fe;
    @android.support.annotation.IdRes
    public static final int imageView4=0x7f0900ff;
    /**
     * This value is one more than imageView4's 0x7f0900ff, and the low byte carries: 0x7f0900ff +
     * 1 = 0x7f090100. Compare these values as whole ints, never by their last byte alone.
     */
    @android.support.annotation.IdRes
    public static final int imageView5=0x7f090100;
    @android.support.annotation.IdRes
    public static final int imageView6=0x7f090101;
    @android.support.annotation.IdRes
    public static final int imageView7=0x7f090102;
    @android.support.annotation.IdRes
    public static final int imageView8=0x7f090103;
    @android.support.annotation.IdRes
    public static final int imageView9=0x7f090104;
    @android.support.annotation.IdRes
    public static final int image_arrow=0x7f090105;
    @android.support.annotation.IdRes
    public static final int image_cancel=0x7f090106;
    @android.support.annotation.IdRes
    public static final int image_code=0x7f090107;
    @android.support.annotation.IdRes
    public static final int image_direction=0x7f090108;
    @android.support.annotation.IdRes
    public static final int image_fragment=0x7f090109;
    @android.support.annotation.IdRes
    public static final int image_fwt=0x7f09010a;
    @android.support.annotation.IdRes
    public static final int image_ident=0x7f09010b;
    @android.support.annotation.IdRes
    public static final int image_identback=0x7f09010c;
    @android.support.annotation.IdRes
    public static final int image_iphone=0x7f09010d;
    @android.support.annotation.IdRes
    public static final int image_left=0x7f09010e;
    @android.support.annotation.IdRes
    public static final int image_mc=0x7f09010f;
    @android.support.annotation.IdRes
    public static final int image_order=0x7f090110;
    @android.support.annotation.IdRes
    public static final int image_search=0x7f090111;
    @android.support.annotation.IdRes
    public static final int image_showvoice=0x7f090112;
    @android.support.annotation.IdRes
    public static final int image_skill=0x7f090113;
    @android.support.annotation.IdRes
    public static final int img_back=0x7f090114;
    @android.support.annotation.IdRes
    public static final int imgv_face=0x7f090115;
    @android.support.annotation.IdRes
    public static final int income=0x7f090116;
    @android.support.annotation.IdRes
    public static final int income_value=0x7f090117;
    @android.support.annotation.IdRes
    public static final int indicator=0x7f090118;
    @android.support.annotation.IdRes
    public static final int info=0x7f090119;
    @android.support.annotation.IdRes
    public static final int inputView=0x7f09011a;
    @android.support.annotation.IdRes
    public static final int input_code=0x7f09011b;
    @android.support.annotation.IdRes
    public static final int input_iphone=0x7f09011c;
    @android.support.annotation.IdRes
    public static final int italic=0x7f09011d;
    @android.support.annotation.IdRes
    public static final int item_list=0x7f09011e;
    @android.support.annotation.IdRes
    public static final int item_touch_helper_previous_elevation=0x7f09011f;
    @android.support.annotation.IdRes
    public static final int iv_pager=0x7f090120;
    @android.support.annotation.IdRes
    public static final int kp_list=0x7f090121;
    @android.support.annotation.IdRes
    public static final int kp_minus=0x7f090122;
    @android.support.annotation.IdRes
    public static final int kp_num=0x7f090123;
    @android.support.annotation.IdRes
    public static final int kp_plus=0x7f090124;
    @android.support.annotation.IdRes
    public static final int label_orderno=0x7f090125;
    @android.support.annotation.IdRes
    public static final int largeLabel=0x7f090126;
    @android.support.annotation.IdRes
    public static final int layout_about=0x7f090127;
    @android.support.annotation.IdRes
    public static final int layout_account=0x7f090128;
    @android.support.annotation.IdRes
    public static final int layout_address=0x7f090129;
    @android.support.annotation.IdRes
    public static final int layout_balance=0x7f09012a;
    @android.support.annotation.IdRes
    public static final int layout_billdetail=0x7f09012b;
    @android.support.annotation.IdRes
    public static final int layout_billno=0x7f09012c;
    @android.support.annotation.IdRes
    public static final int layout_billremark=0x7f09012d;
    @android.support.annotation.IdRes
    public static final int layout_billtime=0x7f09012e;
    @android.support.annotation.IdRes
    public static final int layout_billvalue=0x7f09012f;
    @android.support.annotation.IdRes
    public static final int layout_changpwd=0x7f090130;
    @android.support.annotation.IdRes
    public static final int layout_complaindetail=0x7f090131;
    @android.support.annotation.IdRes
    public static final int layout_content=0x7f090132;
    @android.support.annotation.IdRes
    public static final int layout_content1=0x7f090133;
    @android.support.annotation.IdRes
    public static final int layout_detail=0x7f090134;
    @android.support.annotation.IdRes
    public static final int layout_direction=0x7f090135;
    @android.support.annotation.IdRes
    public static final int layout_eccode=0x7f090136;
    @android.support.annotation.IdRes
    public static final int layout_enddate=0x7f090137;
    @android.support.annotation.IdRes
    public static final int layout_face=0x7f090138;
    @android.support.annotation.IdRes
    public static final int layout_header=0x7f090139;
    @android.support.annotation.IdRes
    public static final int layout_ident=0x7f09013a;
    @android.support.annotation.IdRes
    public static final int layout_image=0x7f09013b;
    @android.support.annotation.IdRes
    public static final int layout_location=0x7f09013c;
    @android.support.annotation.IdRes
    public static final int layout_main=0x7f09013d;
    @android.support.annotation.IdRes
    public static final int layout_mainview=0x7f09013e;
    @android.support.annotation.IdRes
    public static final int layout_misdetail=0x7f09013f;
    @android.support.annotation.IdRes
    public static final int layout_musicvoice=0x7f090140;
    @android.support.annotation.IdRes
    public static final int layout_myorder=0x7f090141;
    @android.support.annotation.IdRes
    public static final int layout_nobilldata=0x7f090142;
    @android.support.annotation.IdRes
    public static final int layout_nodata=0x7f090143;
    @android.support.annotation.IdRes
    public static final int layout_nograpdata=0x7f090144;
    @android.support.annotation.IdRes
    public static final int layout_nomsgdata=0x7f090145;
    @android.support.annotation.IdRes
    public static final int layout_noorderdata=0x7f090146;
    @android.support.annotation.IdRes
    public static final int layout_notify=0x7f090147;
    @android.support.annotation.IdRes
    public static final int layout_noversiondata=0x7f090148;
    @android.support.annotation.IdRes
    public static final int layout_orderno=0x7f090149;
    @android.support.annotation.IdRes
    public static final int layout_person=0x7f09014a;
    @android.support.annotation.IdRes
    public static final int layout_phone=0x7f09014b;
    @android.support.annotation.IdRes
    public static final int layout_recharge=0x7f09014c;
    @android.support.annotation.IdRes
    public static final int layout_resubmit=0x7f09014d;
    @android.support.annotation.IdRes
    public static final int layout_result=0x7f09014e;
    @android.support.annotation.IdRes
    public static final int layout_search=0x7f09014f;
    @android.support.annotation.IdRes
    public static final int layout_seekmusic=0x7f090150;
    @android.support.annotation.IdRes
    public static final int layout_showreason=0x7f090151;
    @android.support.annotation.IdRes
    public static final int layout_skill=0x7f090152;
    @android.support.annotation.IdRes
    public static final int layout_startdate=0x7f090153;
    @android.support.annotation.IdRes
    public static final int layout_status=0x7f090154;
    @android.support.annotation.IdRes
    public static final int layout_systemsetting=0x7f090155;
    @android.support.annotation.IdRes
    public static final int layout_targetaccount=0x7f090156;
    @android.support.annotation.IdRes
    public static final int layout_thirdlogin=0x7f090157;
    @android.support.annotation.IdRes
    public static final int layout_version=0x7f090158;
    @android.support.annotation.IdRes
    public static final int layout_wxdata=0x7f090159;
    @android.support.annotation.IdRes
    public static final int layout_wxlogin=0x7f09015a;
    @android.support.annotation.IdRes
    public static final int layout_wxwithdraw=0x7f09015b;
    @android.support.annotation.IdRes
    public static final int layout_xunfei=0x7f09015c;
    @android.support.annotation.IdRes
    public static final int layout_zfbdata=0x7f09015d;
    @android.support.annotation.IdRes
    public static final int layout_zfblogin=0x7f09015e;
    @android.support.annotation.IdRes
    public static final int layout_zfbwithdraw=0x7f09015f;
    /**
     * The id left is 0x7f090160 and drawable.left further down is 0x7f0800a1. The nested classes
     * keep the two apart, so R2.id.left and R2.drawable.left are unrelated ints despite the shared
     * name.
     */
    @android.support.annotation.IdRes
    public static final int left=0x7f090160;
    @android.support.annotation.IdRes
    public static final int line1=0x7f090161;
    @android.support.annotation.IdRes
    public static final int line3=0x7f090162;
    @android.support.annotation.IdRes
    public static final int linearLayout=0x7f090163;
    @android.support.annotation.IdRes
    public static final int linearLayout2=0x7f090164;
    @android.support.annotation.IdRes
    public static final int linear_extra=0x7f090165;
    /**
     * Character order again decides placement. linear_isNoShift (0x7f090166) precedes
     * linear_isShift (0x7f090167) because N sorts before S. linear_isShift precedes
     * linear_isShiftNO (0x7f090168) because a prefix sorts first.
     */
    @android.support.annotation.IdRes
    public static final int linear_isNoShift=0x7f090166;
    @android.support.annotation.IdRes
    public static final int linear_isShift=0x7f090167;
    @android.support.annotation.IdRes
    public static final int linear_isShiftNO=0x7f090168;
    @android.support.annotation.IdRes
    public static final int lines=0x7f090169;
    @android.support.annotation.IdRes
    public static final int listMode=0x7f09016a;
    @android.support.annotation.IdRes
    public static final int list_item=0x7f09016b;
    @android.support.annotation.IdRes
    public static final int listview=0x7f09016c;
    /**
     * These liveness_ ints are distinct from the detect_ ones above, even where the suffixes
     * match. For example, liveness_root_layout is 0x7f090171 and detect_root_layout is 0x7f090092.
     */
    @android.support.annotation.IdRes
    public static final int liveness_bottom_tips=0x7f09016d;
    @android.support.annotation.IdRes
    public static final int liveness_close=0x7f09016e;
    @android.support.annotation.IdRes
    public static final int liveness_face_round=0x7f09016f;
    @android.support.annotation.IdRes
    public static final int liveness_result_image_layout=0x7f090170;
    @android.support.annotation.IdRes
    public static final int liveness_root_layout=0x7f090171;
    @android.support.annotation.IdRes
    public static final int liveness_sound=0x7f090172;
    @android.support.annotation.IdRes
    public static final int liveness_success_image=0x7f090173;
    @android.support.annotation.IdRes
    public static final int liveness_surface_layout=0x7f090174;
    @android.support.annotation.IdRes
    public static final int liveness_surface_overlay=0x7f090175;
    @android.support.annotation.IdRes
    public static final int liveness_surface_overlay_image=0x7f090176;
    @android.support.annotation.IdRes
    public static final int liveness_surface_overlay_layout=0x7f090177;
    @android.support.annotation.IdRes
    public static final int liveness_surface_view=0x7f090178;
    @android.support.annotation.IdRes
    public static final int liveness_tips=0x7f090179;
    @android.support.annotation.IdRes
    public static final int liveness_top_tips=0x7f09017a;
    @android.support.annotation.IdRes
    public static final int ll_root=0x7f09017b;
    @android.support.annotation.IdRes
    public static final int ll_title=0x7f09017c;
    @android.support.annotation.IdRes
    public static final int ll_title_background=0x7f09017d;
    @android.support.annotation.IdRes
    public static final int loacte_tx=0x7f09017e;
    @android.support.annotation.IdRes
    public static final int loading=0x7f09017f;
    @android.support.annotation.IdRes
    public static final int lszj_list=0x7f090180;
    @android.support.annotation.IdRes
    public static final int lszj_minus=0x7f090181;
    @android.support.annotation.IdRes
    public static final int lszj_num=0x7f090182;
    @android.support.annotation.IdRes
    public static final int lszj_plus=0x7f090183;
    /**
     * The uppercase D sorts before the lowercase a of mapview. That places this value at
     * 0x7f090184, between lszj_plus (0x7f090183) and mapview (0x7f090185).
     */
    @android.support.annotation.IdRes
    public static final int mDb06llNaviBtn=0x7f090184;
    @android.support.annotation.IdRes
    public static final int mapview=0x7f090185;
    @android.support.annotation.IdRes
    public static final int mask=0x7f090186;
    @android.support.annotation.IdRes
    public static final int mask_left=0x7f090187;
    @android.support.annotation.IdRes
    public static final int mask_right=0x7f090188;
    @android.support.annotation.IdRes
    public static final int masked=0x7f090189;
    @android.support.annotation.IdRes
    public static final int mbContainer=0x7f09018a;
    @android.support.annotation.IdRes
    public static final int mbMessage=0x7f09018b;
    @android.support.annotation.IdRes
    public static final int mdtp_am_label=0x7f09018c;
    @android.support.annotation.IdRes
    public static final int mdtp_ampm_layout=0x7f09018d;
    @android.support.annotation.IdRes
    public static final int mdtp_animator=0x7f09018e;
    @android.support.annotation.IdRes
    public static final int mdtp_cancel=0x7f09018f;
    @android.support.annotation.IdRes
    public static final int mdtp_center_view=0x7f090190;
    @android.support.annotation.IdRes
    public static final int mdtp_date_picker_day=0x7f090191;
    @android.support.annotation.IdRes
    public static final int mdtp_date_picker_header=0x7f090192;
    @android.support.annotation.IdRes
    public static final int mdtp_date_picker_month=0x7f090193;
    @android.support.annotation.IdRes
    public static final int mdtp_date_picker_month_and_day=0x7f090194;
    @android.support.annotation.IdRes
    public static final int mdtp_date_picker_year=0x7f090195;
    @android.support.annotation.IdRes
    public static final int mdtp_day_picker_selected_date_layout=0x7f090196;
    @android.support.annotation.IdRes
    public static final int mdtp_done_background=0x7f090197;
    @android.support.annotation.IdRes
    public static final int mdtp_hour_space=0x7f090198;
    @android.support.annotation.IdRes
    public static final int mdtp_hours=0x7f090199;
    @android.support.annotation.IdRes
    public static final int mdtp_minutes=0x7f09019a;
    @android.support.annotation.IdRes
    public static final int mdtp_minutes_space=0x7f09019b;
    @android.support.annotation.IdRes
    public static final int mdtp_month_text_view=0x7f09019c;
    @android.support.annotation.IdRes
    public static final int mdtp_ok=0x7f09019d;
    @android.support.annotation.IdRes
    public static final int mdtp_pager=0x7f09019e;
    @android.support.annotation.IdRes
    public static final int mdtp_pm_label=0x7f09019f;
    @android.support.annotation.IdRes
    public static final int mdtp_seconds=0x7f0901a0;
    @android.support.annotation.IdRes
    public static final int mdtp_seconds_space=0x7f0901a1;
    @android.support.annotation.IdRes
    public static final int mdtp_separator=0x7f0901a2;
    @android.support.annotation.IdRes
    public static final int mdtp_separator_seconds=0x7f0901a3;
    @android.support.annotation.IdRes
    public static final int mdtp_tabs=0x7f0901a4;
    @android.support.annotation.IdRes
    public static final int mdtp_time_display=0x7f0901a5;
    @android.support.annotation.IdRes
    public static final int mdtp_time_display_background=0x7f0901a6;
    @android.support.annotation.IdRes
    public static final int mdtp_time_picker=0x7f0901a7;
    @android.support.annotation.IdRes
    public static final int mdtp_time_picker_dialog=0x7f0901a8;
    @android.support.annotation.IdRes
    public static final int mdtp_time_picker_header=0x7f0901a9;
    @android.support.annotation.IdRes
    public static final int media_actions=0x7f0901aa;
    @android.support.annotation.IdRes
    public static final int message=0x7f0901ab;
    /**
     * The value jumps here: message above is 0x7f0901ab and tv_cancel is 0x7f0902fc. Ids in this
     * class are therefore not consecutive across this point, and no code may derive one id from
     * another by adding an offset. From here on the annotation uses its imported short name.
     */
    @IdRes
    public static final int tv_cancel = 0x7f0902fc;

    @IdRes
    public static final int tv_confirm = 0x7f0902fd;

    @IdRes
    public static final int tv_extra = 0x7f0902fe;

    @IdRes
    public static final int tv_goodname = 0x7f0902ff;

    /**
     * This int differs from view_header_title (0x7f090315) below. Code that finds one of these
     * views must use the exact constant for that view.
     */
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

    @IdRes
    public static final int x = 0x7f090324;

    @IdRes
    public static final int y = 0x7f090325;

    @IdRes
    public static final int year = 0x7f090326;

    @IdRes
    public static final int z = 0x7f090327;

    /**
     * These four consecutive values, 0x7f090328 through 0x7f09032b, close the id class. The zbc_
     * prefix groups them only by name, and nothing in this class ties them to one another.
     */
    @IdRes
    public static final int zbc_list = 0x7f090328;

    @IdRes
    public static final int zbc_minus = 0x7f090329;

    @IdRes
    public static final int zbc_num = 0x7f09032a;

    @IdRes
    public static final int zbc_plus = 0x7f09032b;
  }

  /**
   * Drawable identifiers; every value here begins 0x7f08, running from 0x7f080006 up to
   * 0x7f0800ee. That leading part differs from the 0x7f09 of the id class, so no drawable constant
   * equals any id constant, even when the names match.
   */
  public static final class drawable {
    /**
     * The lowest drawable value is 0x7f080006, so this class's low part also starts above zero.
     * Each following declaration in this run adds one, for example
     * abc_action_bar_item_background_material at 0x7f080007.
     */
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

    /**
     * This is drawable.left at 0x7f0800a1, not the id of the same name (0x7f090160). The nested
     * class a caller names picks which of the two ints it gets.
     */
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

    /**
     * Here the underscore sorts before a letter: shap_input_bg_10 (0x7f0800d2) and
     * shap_search_cust (0x7f0800d3) come before shape_search_btn (0x7f0800d4), since _ has a lower
     * character code than e.
     */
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
     * This is the highest drawable value, 0x7f0800ee, and it ends the ascending run that began at
     * 0x7f080006.
     */
    @DrawableRes
    public static final int zfb = 0x7f0800ee;
  }
    /**
     * Dimension identifiers; every value begins 0x7f07. They start exactly at 0x7f070000 with the
     * first field and end at 0x7f0700d9. Unlike the other groups, these fields carry no
     * resource-type annotation. They are still compile-time constants and are inlined into readers
     * the same way.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material=0x7f070000;
        public static final int abc_action_bar_content_inset_with_nav=0x7f070001;
        public static final int abc_action_bar_default_height_material=0x7f070002;
        public static final int abc_action_bar_default_padding_end_material=0x7f070003;
        public static final int abc_action_bar_default_padding_start_material=0x7f070004;
        public static final int abc_action_bar_elevation_material=0x7f070005;
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f070006;
        public static final int abc_action_bar_overflow_padding_end_material=0x7f070007;
        public static final int abc_action_bar_overflow_padding_start_material=0x7f070008;
        public static final int abc_action_bar_progress_bar_size=0x7f070009;
        public static final int abc_action_bar_stacked_max_height=0x7f07000a;
        public static final int abc_action_bar_stacked_tab_max_width=0x7f07000b;
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07000c;
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f07000d;
        public static final int abc_action_button_min_height_material=0x7f07000e;
        public static final int abc_action_button_min_width_material=0x7f07000f;
        public static final int abc_action_button_min_width_overflow_material=0x7f070010;
        public static final int abc_alert_dialog_button_bar_height=0x7f070011;
        public static final int abc_button_inset_horizontal_material=0x7f070012;
        public static final int abc_button_inset_vertical_material=0x7f070013;
        public static final int abc_button_padding_horizontal_material=0x7f070014;
        public static final int abc_button_padding_vertical_material=0x7f070015;
        public static final int abc_cascading_menus_min_smallest_width=0x7f070016;
        public static final int abc_config_prefDialogWidth=0x7f070017;
        public static final int abc_control_corner_material=0x7f070018;
        public static final int abc_control_inset_material=0x7f070019;
        public static final int abc_control_padding_material=0x7f07001a;
        public static final int abc_dialog_fixed_height_major=0x7f07001b;
        public static final int abc_dialog_fixed_height_minor=0x7f07001c;
        public static final int abc_dialog_fixed_width_major=0x7f07001d;
        public static final int abc_dialog_fixed_width_minor=0x7f07001e;
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f07001f;
        public static final int abc_dialog_list_padding_top_no_title=0x7f070020;
        public static final int abc_dialog_min_width_major=0x7f070021;
        public static final int abc_dialog_min_width_minor=0x7f070022;
        public static final int abc_dialog_padding_material=0x7f070023;
        public static final int abc_dialog_padding_top_material=0x7f070024;
        public static final int abc_dialog_title_divider_material=0x7f070025;
        public static final int abc_disabled_alpha_material_dark=0x7f070026;
        public static final int abc_disabled_alpha_material_light=0x7f070027;
        public static final int abc_dropdownitem_icon_width=0x7f070028;
        public static final int abc_dropdownitem_text_padding_left=0x7f070029;
        public static final int abc_dropdownitem_text_padding_right=0x7f07002a;
        public static final int abc_edit_text_inset_bottom_material=0x7f07002b;
        public static final int abc_edit_text_inset_horizontal_material=0x7f07002c;
        public static final int abc_edit_text_inset_top_material=0x7f07002d;
        public static final int abc_floating_window_z=0x7f07002e;
        public static final int abc_list_item_padding_horizontal_material=0x7f07002f;
        public static final int abc_panel_menu_list_width=0x7f070030;
        public static final int abc_progress_bar_height_material=0x7f070031;
        public static final int abc_search_view_preferred_height=0x7f070032;
        public static final int abc_search_view_preferred_width=0x7f070033;
        public static final int abc_seekbar_track_background_height_material=0x7f070034;
        public static final int abc_seekbar_track_progress_height_material=0x7f070035;
        public static final int abc_select_dialog_padding_start_material=0x7f070036;
        public static final int abc_switch_padding=0x7f070037;
        public static final int abc_text_size_body_1_material=0x7f070038;
        public static final int abc_text_size_body_2_material=0x7f070039;
        public static final int abc_text_size_button_material=0x7f07003a;
        public static final int abc_text_size_caption_material=0x7f07003b;
        public static final int abc_text_size_display_1_material=0x7f07003c;
        public static final int abc_text_size_display_2_material=0x7f07003d;
        public static final int abc_text_size_display_3_material=0x7f07003e;
        public static final int abc_text_size_display_4_material=0x7f07003f;
        public static final int abc_text_size_headline_material=0x7f070040;
        public static final int abc_text_size_large_material=0x7f070041;
        public static final int abc_text_size_medium_material=0x7f070042;
        public static final int abc_text_size_menu_header_material=0x7f070043;
        public static final int abc_text_size_menu_material=0x7f070044;
        public static final int abc_text_size_small_material=0x7f070045;
        public static final int abc_text_size_subhead_material=0x7f070046;
        public static final int abc_text_size_subtitle_material_toolbar=0x7f070047;
        public static final int abc_text_size_title_material=0x7f070048;
        public static final int abc_text_size_title_material_toolbar=0x7f070049;
        /**
         * After the abc_-prefixed names, the order continues by character code: action_text_size
         * at 0x7f07004a follows abc_text_size_title_material_toolbar at 0x7f070049.
         */
        public static final int action_text_size=0x7f07004a;
        public static final int activity_horizontal_margin=0x7f07004b;
        public static final int activity_vertical_margin=0x7f07004c;
        public static final int alert_width=0x7f07004d;
        public static final int common_circle_width=0x7f07004e;
        public static final int compat_button_inset_horizontal_material=0x7f07004f;
        public static final int compat_button_inset_vertical_material=0x7f070050;
        public static final int compat_button_padding_horizontal_material=0x7f070051;
        public static final int compat_button_padding_vertical_material=0x7f070052;
        public static final int compat_control_corner_material=0x7f070053;
        public static final int design_appbar_elevation=0x7f070054;
        public static final int design_bottom_navigation_active_item_max_width=0x7f070055;
        public static final int design_bottom_navigation_active_text_size=0x7f070056;
        public static final int design_bottom_navigation_elevation=0x7f070057;
        public static final int design_bottom_navigation_height=0x7f070058;
        public static final int design_bottom_navigation_item_max_width=0x7f070059;
        public static final int design_bottom_navigation_item_min_width=0x7f07005a;
        public static final int design_bottom_navigation_margin=0x7f07005b;
        public static final int design_bottom_navigation_shadow_height=0x7f07005c;
        public static final int design_bottom_navigation_text_size=0x7f07005d;
        public static final int design_bottom_sheet_modal_elevation=0x7f07005e;
        public static final int design_bottom_sheet_peek_height_min=0x7f07005f;
        public static final int design_fab_border_width=0x7f070060;
        public static final int design_fab_elevation=0x7f070061;
        public static final int design_fab_image_size=0x7f070062;
        public static final int design_fab_size_mini=0x7f070063;
        public static final int design_fab_size_normal=0x7f070064;
        public static final int design_fab_translation_z_pressed=0x7f070065;
        public static final int design_navigation_elevation=0x7f070066;
        public static final int design_navigation_icon_padding=0x7f070067;
        public static final int design_navigation_icon_size=0x7f070068;
        public static final int design_navigation_max_width=0x7f070069;
        public static final int design_navigation_padding_bottom=0x7f07006a;
        public static final int design_navigation_separator_vertical_padding=0x7f07006b;
        public static final int design_snackbar_action_inline_max_width=0x7f07006c;
        public static final int design_snackbar_background_corner_radius=0x7f07006d;
        public static final int design_snackbar_elevation=0x7f07006e;
        public static final int design_snackbar_extra_spacing_horizontal=0x7f07006f;
        public static final int design_snackbar_max_width=0x7f070070;
        public static final int design_snackbar_min_width=0x7f070071;
        public static final int design_snackbar_padding_horizontal=0x7f070072;
        public static final int design_snackbar_padding_vertical=0x7f070073;
        public static final int design_snackbar_padding_vertical_2lines=0x7f070074;
        public static final int design_snackbar_text_size=0x7f070075;
        public static final int design_tab_max_width=0x7f070076;
        public static final int design_tab_scrollable_min_width=0x7f070077;
        public static final int design_tab_text_size=0x7f070078;
        public static final int design_tab_text_size_2line=0x7f070079;
        public static final int disabled_alpha_material_dark=0x7f07007a;
        public static final int disabled_alpha_material_light=0x7f07007b;
        public static final int fastscroll_default_thickness=0x7f07007c;
        public static final int fastscroll_margin=0x7f07007d;
        public static final int fastscroll_minimum_range=0x7f07007e;
        public static final int folder_cover_size=0x7f07007f;
        public static final int folder_padding=0x7f070080;
        public static final int highlight_alpha_material_colored=0x7f070081;
        public static final int highlight_alpha_material_dark=0x7f070082;
        public static final int highlight_alpha_material_light=0x7f070083;
        public static final int hint_alpha_material_dark=0x7f070084;
        public static final int hint_alpha_material_light=0x7f070085;
        public static final int hint_pressed_alpha_material_dark=0x7f070086;
        public static final int hint_pressed_alpha_material_light=0x7f070087;
        /**
         * This dimension value, 0x7f070088, is unrelated to the id imageSize (0x7f0900e4). Both
         * the names and the leading parts differ, so neither can stand in for the other.
         */
        public static final int image_size=0x7f070088;
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f070089;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f07008a;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f07008b;
        public static final int mdtp_ampm_label_size=0x7f07008c;
        public static final int mdtp_ampm_left_padding=0x7f07008d;
        public static final int mdtp_date_picker_component_width=0x7f07008e;
        public static final int mdtp_date_picker_header_height=0x7f07008f;
        public static final int mdtp_date_picker_header_text_size=0x7f070090;
        public static final int mdtp_date_picker_header_width=0x7f070091;
        public static final int mdtp_date_picker_title_height=0x7f070092;
        public static final int mdtp_date_picker_title_padding=0x7f070093;
        public static final int mdtp_date_picker_view_animator_height=0x7f070094;
        public static final int mdtp_datepicker_selection_text_size=0x7f070095;
        public static final int mdtp_datepicker_year_selection_text_size=0x7f070096;
        public static final int mdtp_day_number_select_circle_radius=0x7f070097;
        public static final int mdtp_day_number_size=0x7f070098;
        public static final int mdtp_dialog_height=0x7f070099;
        public static final int mdtp_done_button_height=0x7f07009a;
        public static final int mdtp_done_label_size=0x7f07009b;
        public static final int mdtp_extra_time_label_margin=0x7f07009c;
        public static final int mdtp_footer_height=0x7f07009d;
        public static final int mdtp_header_height=0x7f07009e;
        public static final int mdtp_left_side_width=0x7f07009f;
        public static final int mdtp_material_button_height=0x7f0700a0;
        public static final int mdtp_material_button_minwidth=0x7f0700a1;
        public static final int mdtp_material_button_textpadding_horizontal=0x7f0700a2;
        public static final int mdtp_material_button_textsize=0x7f0700a3;
        public static final int mdtp_minimum_margin_sides=0x7f0700a4;
        public static final int mdtp_minimum_margin_top_bottom=0x7f0700a5;
        public static final int mdtp_month_day_label_text_size=0x7f0700a6;
        public static final int mdtp_month_label_size=0x7f0700a7;
        public static final int mdtp_month_list_item_header_height=0x7f0700a8;
        public static final int mdtp_month_list_item_padding=0x7f0700a9;
        public static final int mdtp_month_list_item_size=0x7f0700aa;
        public static final int mdtp_month_select_circle_radius=0x7f0700ab;
        public static final int mdtp_picker_dimen=0x7f0700ac;
        public static final int mdtp_selected_calendar_layout_height=0x7f0700ad;
        public static final int mdtp_selected_date_day_size=0x7f0700ae;
        public static final int mdtp_selected_date_height=0x7f0700af;
        public static final int mdtp_selected_date_month_size=0x7f0700b0;
        public static final int mdtp_selected_date_year_size=0x7f0700b1;
        public static final int mdtp_separator_padding=0x7f0700b2;
        public static final int mdtp_time_label_right_padding=0x7f0700b3;
        public static final int mdtp_time_label_shift=0x7f0700b4;
        public static final int mdtp_time_label_size=0x7f0700b5;
        public static final int mdtp_time_label_subscript_size=0x7f0700b6;
        public static final int mdtp_time_picker_header_text_size=0x7f0700b7;
        public static final int mdtp_time_picker_height=0x7f0700b8;
        public static final int mdtp_year_label_height=0x7f0700b9;
        public static final int mdtp_year_label_text_size=0x7f0700ba;
        public static final int notification_action_icon_size=0x7f0700bb;
        public static final int notification_action_text_size=0x7f0700bc;
        public static final int notification_big_circle_margin=0x7f0700bd;
        public static final int notification_content_margin_start=0x7f0700be;
        public static final int notification_large_icon_height=0x7f0700bf;
        public static final int notification_large_icon_width=0x7f0700c0;
        public static final int notification_main_column_padding_top=0x7f0700c1;
        public static final int notification_media_narrow_margin=0x7f0700c2;
        public static final int notification_right_icon_size=0x7f0700c3;
        public static final int notification_right_side_padding_top=0x7f0700c4;
        public static final int notification_small_icon_background_padding=0x7f0700c5;
        public static final int notification_small_icon_size_as_large=0x7f0700c6;
        public static final int notification_subtext_size=0x7f0700c7;
        public static final int notification_top_pad=0x7f0700c8;
        public static final int notification_top_pad_large_text=0x7f0700c9;
        public static final int pickerview_textsize=0x7f0700ca;
        public static final int pickerview_topbar_btn_textsize=0x7f0700cb;
        public static final int pickerview_topbar_height=0x7f0700cc;
        public static final int pickerview_topbar_paddingleft=0x7f0700cd;
        public static final int pickerview_topbar_paddingright=0x7f0700ce;
        public static final int pickerview_topbar_title_textsize=0x7f0700cf;
        public static final int progress_circle_radius=0x7f0700d0;
        public static final int space_size=0x7f0700d1;
        public static final int tooltip_corner_radius=0x7f0700d2;
        public static final int tooltip_horizontal_padding=0x7f0700d3;
        public static final int tooltip_margin=0x7f0700d4;
        public static final int tooltip_precise_anchor_extra_offset=0x7f0700d5;
        public static final int tooltip_precise_anchor_threshold=0x7f0700d6;
        public static final int tooltip_vertical_padding=0x7f0700d7;
        public static final int tooltip_y_offset_non_touch=0x7f0700d8;
        /**
         * This is the highest dimension value, 0x7f0700d9, one above tooltip_y_offset_non_touch at
         * 0x7f0700d8.
         */
        public static final int tooltip_y_offset_touch=0x7f0700d9;
    }

    /**
     * Attribute identifiers; every value begins 0x7f04. The first shown, rippleColor, is
     * 0x7f04016c, so the low part does not start at zero. Values rise by one per declaration
     * through this class.
     */
    public static final class attr {
        @AttrRes
        public static final int rippleColor = 0x7f04016c;
        @AttrRes
        public static final int rollType = 0x7f04016d;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f04016e;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f04016f;
        @AttrRes
        public static final int searchHintIcon = 0x7f040170;
        @AttrRes
        public static final int searchIcon = 0x7f040171;
        @AttrRes
        public static final int searchViewStyle = 0x7f040172;
        @AttrRes
        public static final int seekBarStyle = 0x7f040173;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040174;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040175;
        @AttrRes
        public static final int shhDropHeight = 0x7f040176;
        @AttrRes
        public static final int shhEnableFadeAnimation = 0x7f040177;
        @AttrRes
        public static final int shhLineWidth = 0x7f040178;
        @AttrRes
        public static final int shhText = 0x7f040179;
        @AttrRes
        public static final int showAsAction = 0x7f04017a;
        @AttrRes
        public static final int showDividers = 0x7f04017b;
        @AttrRes
        public static final int showText = 0x7f04017c;
        @AttrRes
        public static final int showTitle = 0x7f04017d;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04017e;
        @AttrRes
        public static final int spanCount = 0x7f04017f;
        @AttrRes
        public static final int spinBars = 0x7f040180;
        @AttrRes
        public static final int spinSpeed = 0x7f040181;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040182;
        @AttrRes
        public static final int spinnerStyle = 0x7f040183;
        @AttrRes
        public static final int splitTrack = 0x7f040184;
        @AttrRes
        public static final int srcCompat = 0x7f040185;
        /**
         * The srl-prefixed names form one unbroken run of 48 values, from 0x7f040186 here to
         * srlTextTimeMarginTop at 0x7f0401b5. Within the run they sort by the rest of the name, so
         * srlEnableAutoLoadMore (0x7f040192) precedes srlEnableClipFooterWhenFixedBehind
         * (0x7f040193).
         */
        @AttrRes
        public static final int srlAccentColor = 0x7f040186;
        @AttrRes
        public static final int srlAnimatingColor = 0x7f040187;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f040188;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f040189;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f04018a;
        @AttrRes
        public static final int srlDragRate = 0x7f04018b;
        @AttrRes
        public static final int srlDrawableArrow = 0x7f04018c;
        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f04018d;
        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f04018e;
        @AttrRes
        public static final int srlDrawableProgress = 0x7f04018f;
        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f040190;
        @AttrRes
        public static final int srlDrawableSize = 0x7f040191;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 0x7f040192;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 0x7f040193;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f040194;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f040195;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f040196;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f040197;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f040198;
        @AttrRes
        public static final int srlEnableLastTime = 0x7f040199;
        @AttrRes
        public static final int srlEnableLoadMore = 0x7f04019a;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f04019b;
        @AttrRes
        public static final int srlEnableNestedScrolling = 0x7f04019c;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f04019d;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f04019e;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f04019f;
        @AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0401a0;
        @AttrRes
        public static final int srlEnableRefresh = 0x7f0401a1;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f0401a2;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f0401a3;
        @AttrRes
        public static final int srlFinishDuration = 0x7f0401a4;
        @AttrRes
        public static final int srlFixedFooterViewId = 0x7f0401a5;
        @AttrRes
        public static final int srlFixedHeaderViewId = 0x7f0401a6;
        @AttrRes
        public static final int srlFooterHeight = 0x7f0401a7;
        @AttrRes
        public static final int srlFooterInsetStart = 0x7f0401a8;
        @AttrRes
        public static final int srlFooterMaxDragRate = 0x7f0401a9;
        @AttrRes
        public static final int srlFooterTriggerRate = 0x7f0401aa;
        @AttrRes
        public static final int srlHeaderHeight = 0x7f0401ab;
        @AttrRes
        public static final int srlHeaderInsetStart = 0x7f0401ac;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f0401ad;
        @AttrRes
        public static final int srlHeaderTriggerRate = 0x7f0401ae;
        @AttrRes
        public static final int srlIndicatorColor = 0x7f0401af;
        @AttrRes
        public static final int srlNormalColor = 0x7f0401b0;
        @AttrRes
        public static final int srlPrimaryColor = 0x7f0401b1;
        @AttrRes
        public static final int srlReboundDuration = 0x7f0401b2;
        @AttrRes
        public static final int srlTextSizeTime = 0x7f0401b3;
        @AttrRes
        public static final int srlTextSizeTitle = 0x7f0401b4;
        @AttrRes
        public static final int srlTextTimeMarginTop = 0x7f0401b5;
        @AttrRes
        public static final int stackFromEnd = 0x7f0401b6;
        @AttrRes
        public static final int state_above_anchor = 0x7f0401b7;
        @AttrRes
        public static final int state_collapsed = 0x7f0401b8;
        @AttrRes
        public static final int state_collapsible = 0x7f0401b9;
        @AttrRes
        public static final int statusBarBackground = 0x7f0401ba;
        @AttrRes
        public static final int statusBarScrim = 0x7f0401bb;
        @AttrRes
        public static final int subMenuArrow = 0x7f0401bc;
        @AttrRes
        public static final int submitBackground = 0x7f0401bd;
        @AttrRes
        public static final int subtitle = 0x7f0401be;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0401bf;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0401c0;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0401c1;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0401c2;
        @AttrRes
        public static final int switchMinWidth = 0x7f0401c3;
        @AttrRes
        public static final int switchPadding = 0x7f0401c4;
        @AttrRes
        public static final int switchStyle = 0x7f0401c5;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0401c6;
        @AttrRes
        public static final int tabBackground = 0x7f0401c7;
        @AttrRes
        public static final int tabContentStart = 0x7f0401c8;
        @AttrRes
        public static final int tabGravity = 0x7f0401c9;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0401ca;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0401cb;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0401cc;
        @AttrRes
        public static final int tabMinWidth = 0x7f0401cd;
        @AttrRes
        public static final int tabMode = 0x7f0401ce;
        @AttrRes
        public static final int tabPadding = 0x7f0401cf;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0401d0;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0401d1;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0401d2;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0401d3;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0401d4;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0401d5;
        @AttrRes
        public static final int tabTextColor = 0x7f0401d6;
        @AttrRes
        public static final int textAllCaps = 0x7f0401d7;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0401d8;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0401d9;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0401da;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0401db;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0401dc;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0401dd;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0401de;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0401df;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0401e0;
        @AttrRes
        public static final int textColorError = 0x7f0401e1;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0401e2;
        /**
         * Uppercase letters have lower character codes than the underscore. So textColorSearchUrl
         * at 0x7f0401e2 comes before text_cancel_color at 0x7f0401e3.
         */
        @AttrRes
        public static final int text_cancel_color = 0x7f0401e3;
        @AttrRes
        public static final int text_confirm_color = 0x7f0401e4;
        /**
         * This name is placed before theme (0x7f0401e6) because uppercase P sorts before lowercase
         * e, giving thPrimaryColor the value 0x7f0401e5.
         */
        @AttrRes
        public static final int thPrimaryColor = 0x7f0401e5;
        @AttrRes
        public static final int theme = 0x7f0401e6;
        @AttrRes
        public static final int thickness = 0x7f0401e7;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0401e8;
        @AttrRes
        public static final int thumbTint = 0x7f0401e9;
        @AttrRes
        public static final int thumbTintMode = 0x7f0401ea;
        @AttrRes
        public static final int tickMark = 0x7f0401eb;
        @AttrRes
        public static final int tickMarkTint = 0x7f0401ec;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0401ed;
        @AttrRes
        public static final int tint = 0x7f0401ee;
        @AttrRes
        public static final int tintMode = 0x7f0401ef;
        @AttrRes
        public static final int title = 0x7f0401f0;
        @AttrRes
        public static final int titleEnabled = 0x7f0401f1;
        @AttrRes
        public static final int titleMargin = 0x7f0401f2;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0401f3;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0401f4;
        @AttrRes
        public static final int titleMarginStart = 0x7f0401f5;
        @AttrRes
        public static final int titleMarginTop = 0x7f0401f6;
        @AttrRes
        public static final int titleMargins = 0x7f0401f7;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0401f8;
        @AttrRes
        public static final int titleTextColor = 0x7f0401f9;
        @AttrRes
        public static final int titleTextStyle = 0x7f0401fa;
        /**
         * title_action_size comes right after titleTextStyle (0x7f0401fa) at 0x7f0401fb, because T
         * sorts before the underscore.
         */
        @AttrRes
        public static final int title_action_size = 0x7f0401fb;
        @AttrRes
        public static final int title_background = 0x7f0401fc;
        @AttrRes
        public static final int title_text_size = 0x7f0401fd;
        @AttrRes
        public static final int toDeg = 0x7f0401fe;
        @AttrRes
        public static final int toolbarId = 0x7f0401ff;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f040200;
        @AttrRes
        public static final int toolbarStyle = 0x7f040201;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f040202;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f040203;
        @AttrRes
        public static final int tooltipText = 0x7f040204;
        @AttrRes
        public static final int track = 0x7f040205;
        @AttrRes
        public static final int trackTint = 0x7f040206;
        @AttrRes
        public static final int trackTintMode = 0x7f040207;
        @AttrRes
        public static final int useCompatPadding = 0x7f040208;
        @AttrRes
        public static final int visible_tab_num = 0x7f040209;
        @AttrRes
        public static final int voiceIcon = 0x7f04020a;
        @AttrRes
        public static final int wheel_color = 0x7f04020b;
        @AttrRes
        public static final int wheel_text_color = 0x7f04020c;
        @AttrRes
        public static final int wheel_text_size = 0x7f04020d;
        @AttrRes
        public static final int windowActionBar = 0x7f04020e;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f04020f;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040210;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040211;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040212;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040213;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040214;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040215;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f040216;
        @AttrRes
        public static final int windowNoTitle = 0x7f040217;
        @AttrRes
        public static final int wshAccentColor = 0x7f040218;
        @AttrRes
        public static final int wshPrimaryColor = 0x7f040219;
        @AttrRes
        public static final int wshShadowColor = 0x7f04021a;
        /**
         * This is the highest attribute value, 0x7f04021b. The wsh-prefixed attributes have no
         * link in code to the drawable named wsh (0x7f0800ea); they are separate ints in separate
         * groups.
         */
        @AttrRes
        public static final int wshShadowRadius = 0x7f04021b;
    }
    /**
     * Array identifiers; every value begins 0x7f03. The two shown step by one, default_preview at
     * 0x7f030000 and sdkapi_items at 0x7f030001.
     */
    public static final class array {
        @ArrayRes
        public static final int default_preview=0x7f030000;
      /**
       * The annotation written on the same line applies to this field exactly as the one on its
       * own line above default_preview does. Java does not care about the line break.
       */
      @ArrayRes public static final int sdkapi_items=0x7f030001;
    }
}
