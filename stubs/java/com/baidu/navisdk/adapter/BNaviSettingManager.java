// Stand-in for the Baidu Navi SDK: navigation settings; there is no navigation engine to apply them to.
package com.baidu.navisdk.adapter;

import android.os.Bundle;

public class BNaviSettingManager {

    public static void setShowTotalRoadConditionBar(int mode) {
    }

    public static void setVoiceMode(int mode) {
    }

    public static void setRealRoadCondition(int mode) {
    }

    public static void setIsAutoQuitWhenArrived(boolean autoQuit) {
    }

    public static void setNaviSdkParam(Bundle bundle) {
    }
}
