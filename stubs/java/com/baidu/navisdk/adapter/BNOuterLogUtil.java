// Stand-in for the Baidu Navi SDK: its log switch (nothing is logged here).
package com.baidu.navisdk.adapter;

public class BNOuterLogUtil {

    public static void setLogSwitcher(boolean on) {
    }
}
