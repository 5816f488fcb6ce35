package com.mc.app.fwthotel;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field is a static final int with a literal value, so each is a compile-time constant. That
 * lets these IDs appear in annotation arguments and switch case labels. Callers get the value
 * inlined when they are compiled, so changing a value here has no effect on them until they are
 * recompiled.
 */
public final class R2 {

    /**
     * Attribute IDs use the standard Android layout 0xPPTTEEEE, with package byte 0x7f, type byte
     * 0x04 and a 16-bit entry index. For example, 0x7f04016c splits into package 0x7f, type 0x04
     * and entry 0x016c, which is 364. The block runs from entry 0x016c to 0x021b, which is 176
     * consecutive IDs.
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
        /**
         * Entries are ordered by raw character code, so uppercase letters sort before lowercase
         * ones. Here shhDropHeight follows selectableItemBackgroundBorderless, and each step adds
         * exactly one to the ID. An entry added or removed in the middle shifts every later ID, so
         * the rest of the block has to move with it.
         */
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
         * Names are kept exactly as the attributes are declared, prefixes included. Only the
         * number identifies the attribute at runtime, so renaming a field here does not rename the
         * attribute.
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
         * An underscore (code 95) sorts after every uppercase letter, so text_cancel_color follows
         * textColorSearchUrl. The ID still rises by one at that point.
         */
        @AttrRes
        public static final int text_cancel_color = 0x7f0401e3;
        @AttrRes
        public static final int text_confirm_color = 0x7f0401e4;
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
         * title_action_size comes after titleTextStyle for the same underscore ordering. Its ID is
         * 0x7f0401fb, one above 0x7f0401fa.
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
         * This is the last attribute, entry 0x021b. A new attribute added after it in name order
         * would take 0x7f04021c.
         */
        @AttrRes
        public static final int wshShadowRadius = 0x7f04021b;
    }
    /**
     * Array IDs carry type byte 0x03 instead of 0x04. The first entry in this type starts at index
     * 0, so this block's numbering is independent of the attribute block above.
     */
    public static final class array {
        /**
         * default_preview takes entry 0 and sdkapi_items takes entry 1. The two follow the same
         * one-per-entry sequence as the attributes, in name order.
         */
        @ArrayRes
        public static final int default_preview=0x7f030000;
      @ArrayRes public static final int sdkapi_items=0x7f030001;
    }
}
