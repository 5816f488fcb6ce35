package com.mc.app.fwthotel;

/**
 * Holder for int constants only, with no methods or state. Every value is a static final int set
 * from a literal, so each one is a compile-time constant that the compiler copies into any class
 * using it. If a value here changes, every class compiled against the old value must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
  public static final class id {
    @android.support.annotation.IdRes
    public static final int checkmark=0x7f090066;
    /**
     * This field is one more than checkmark because "chr" sorts after "che".
     */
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
    @android.support.annotation.IdRes
    public static final int dateStr=0x7f09007c;
    /**
     * datenow comes after dateStr because 'S' (0x53) has a lower code than 'n' (0x6e). The values
     * are dateStr = 0x7f09007c and datenow = 0x7f09007d.
     */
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
    /**
     * goodsNum and goodsnum are two separate fields, because Java names are case-sensitive.
     * goodsNum is 0x7f0900c0 and sorts before goodslist because 'N' is below 'l'. goodsnum is
     * 0x7f0900c3, three entries later. Swapping the two in code would compile without error and
     * refer to a different id.
     */
    @android.support.annotation.IdRes
    public static final int goodsNum=0x7f0900c0;
    @android.support.annotation.IdRes
    public static final int goodslist=0x7f0900c1;
    @android.support.annotation.IdRes
    public static final int goodsname=0x7f0900c2;
    /**
     * This field differs from goodsNum only in the case of one letter. Its value is 0x7f0900c3,
     * not 0x7f0900c0.
     */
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
    /**
     * image, image1, imageHeader, imageLoader_url, imageSize, imageState and then imageView follow
     * one another because '1' < 'H' < 'L' < 'S' < 'V' in character code. image is 0x7f0900e0 and
     * imageView is 0x7f0900e6.
     */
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
    @android.support.annotation.IdRes
    public static final int imageView=0x7f0900e6;
    /**
     * The numbered imageView fields are sorted as text, not as numbers. imageView1 is 0x7f0900e7,
     * then imageView10 through imageView19 take 0x7f0900e8 through 0x7f0900f1. Only after that
     * does imageView2 get 0x7f0900f2, which is 11 more than imageView1.
     */
    @android.support.annotation.IdRes
    public static final int imageView1=0x7f0900e7;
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
    /**
     * imageView2 is 0x7f0900f2 because ten two-digit names starting with "imageView1" sort before
     * it. imageView20 follows at 0x7f0900f3, and imageView3 comes only after imageView29.
     */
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
    /**
     * imageView3 comes after imageView29 because the two are compared character by character. The
     * result is imageView29 = 0x7f0900fc and imageView3 = 0x7f0900fd.
     */
    @android.support.annotation.IdRes
    public static final int imageView3=0x7f0900fd;
    @android.support.annotation.IdRes
    public static final int imageView30=0x7f0900fe;
    /**
     * imageView4 through imageView9 have no two-digit names after them, so their values are
     * consecutive: 0x7f0900ff through 0x7f090104.
     */
    @android.support.annotation.IdRes
    public static final int imageView4=0x7f0900ff;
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
    /**
     * image_arrow comes after the whole imageView group because '_' (0x5f) has a higher code than
     * 'V' (0x56). It still comes before img_back because '_' has a lower code than 'g'.
     */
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
     * left is 0x7f090160. It sorts after all the layout_ names because 'f' is above 'y'... no,
     * because the third letter 'f' is below 'y' but the second letter 'e' is above 'a'. The
     * layout_ block therefore ends at layout_zfbwithdraw = 0x7f09015f.
     */
    @android.support.annotation.IdRes
    public static final int left=0x7f090160;
    @android.support.annotation.IdRes
    public static final int line1=0x7f090161;
    @android.support.annotation.IdRes
    public static final int line3=0x7f090162;
    /**
     * line1 and line3 come before linearLayout because digits have lower codes than letters.
     * linearLayout comes before linear_isNoShift because 'L' (0x4c) is below '_'. lines follows
     * all of these because "lines" is greater than "linea" at its fifth character.
     */
    @android.support.annotation.IdRes
    public static final int linearLayout=0x7f090163;
    @android.support.annotation.IdRes
    public static final int linearLayout2=0x7f090164;
    @android.support.annotation.IdRes
    public static final int linear_extra=0x7f090165;
    @android.support.annotation.IdRes
    public static final int linear_isNoShift=0x7f090166;
    /**
     * linear_isShift is a prefix of linear_isShiftNO, so it sorts first. Its value is 0x7f090167,
     * and linear_isShiftNO is 0x7f090168.
     */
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
     * mDb06llNaviBtn sorts before mapview because the uppercase 'D' in its second position has a
     * lower code than 'a'. Its value is 0x7f090184, and mapview is the next one at 0x7f090185.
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
    /**
     * The mdtp_ fields form one block from 0x7f09018c to 0x7f0901a9. mdtp_am_label comes before
     * mdtp_ampm_layout because '_' is below 'p'.
     */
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
    /**
     * This is the last and highest value in the class, 0x7f0901ab, which is 325 more than
     * checkmark.
     */
    @android.support.annotation.IdRes
    public static final int message=0x7f0901ab;
  }
}
