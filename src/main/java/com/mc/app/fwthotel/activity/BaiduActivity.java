/*
 * Shows a map centred on the coordinates passed in the latitude and longitude extras, zoomed to
 * level 17 with the location marker at that point. Confirming posts a getAddress command with
 * those coordinates to MainActivity.mainHander and closes the screen; the back control only closes
 * it. The activity's onResume and onDestroy are forwarded to the map view.
 */
package com.mc.app.fwthotel.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.MainActivity;
import com.mc.app.fwthotel.R;

/**
 * 地图查看当前位置(extras latitude/longitude)，确定后让首页按此位置刷新地址
 */
public class BaiduActivity extends BaseActivity {

    public MapView mMapView;
    public BaiduMap baiduMap;
    public double latitude;
    public double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu);
        ((TextView) findViewById(R.id.tv_header_title)).setText("我的位置");
        findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra falls back to 0, so without extras the map centres on latitude 0,
        // longitude 0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        mMapView = findViewById(R.id.bmapView);
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMyLocationData(new MyLocationData.Builder()
                .direction(0).latitude(latitude).longitude(longitude).build());
        // The zoom level is applied at once, and then the move to the point is animated.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
        Button button_save = findViewById(R.id.button_save);
        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAddress();
                finish();
            }
        });
    }

    //通知首页按经纬度获取地址
    public void sendAddress() {
        // If the home screen's handler is not set, a confirm press only closes this screen and no
        // command is sent.
        if (MainActivity.mainHander == null) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("command", "getAddress");
        // The coordinates travel as strings made by String.valueOf, not as doubles; for example,
        // 31.2 is sent as "31.2".
        bundle.putString("latitude", String.valueOf(latitude));
        bundle.putString("longitude", String.valueOf(longitude));
        message.setData(bundle);
        MainActivity.mainHander.sendMessage(message);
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
