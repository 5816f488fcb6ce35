/*
 * Sets up the shared navguide layout with a fixed title and status text, and makes the left header
 * area close the screen. It passes onResume and onDestroy on to the MapView after the superclass
 * call, because the map view needs these lifecycle calls from the activity that hosts it.
 */
package com.mc.app.fwthotel.common.baidubikenav;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;

/**
 * 骑行导航界面：算路成功后打开
 */
public class BNaviGuideActivity extends BaseActivity {

    public MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navguide);
        ((TextView) findViewById(R.id.tv_header_title)).setText("骑行导航");
        ((TextView) findViewById(R.id.text_content)).setText("骑行导航中");
        findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This lookup is the last step of onCreate, and onResume and onDestroy both assume
        // mMapView is non-null.
        mMapView = findViewById(R.id.bmapView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
