/*
 * Driving guidance screen that reads an optional start node from the extras. With a node it shows
 * the node's name and animates the map to its coordinates; without one it shows a plain status.
 * Its own instance sits in both detail screens' activityList only from the start of onCreate until
 * onDestroy, where it is removed before the MapView is torn down.
 */
package com.mc.app.fwthotel.common.baidunav;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.activity.GrapDetailActivity;
import com.mc.app.fwthotel.activity.OrderDetailActivity;

/**
 * 驾车导航界面(extras routePlanNode：起点)。打开期间登记在抢单详情、订单详情的 activityList 中，
 * 它们据此不再重复打开导航
 */
public class BNDemoGuideActivity extends BaseActivity {

    public MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GrapDetailActivity.activityList.add(this);
        OrderDetailActivity.activityList.add(this);
        setContentView(R.layout.activity_navguide);
        ((TextView) findViewById(R.id.tv_header_title)).setText("驾车导航");
        findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMapView = findViewById(R.id.bmapView);
        TextView text_content = findViewById(R.id.text_content);
        BNRoutePlanNode node = null;
        if (getIntent().getExtras() != null) {
            // getSerializable returns null when the key is absent, which falls through to the
            // plain status text below.
            node = (BNRoutePlanNode) getIntent().getExtras().getSerializable("routePlanNode");
        }
        if (node != null) {
            text_content.setText("起点：" + node.getName());
            // Only the camera centre moves, to the node's latitude and longitude; no marker or
            // route is drawn here.
            mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(node.getLatitude(), node.getLongitude())));
        } else {
            text_content.setText("导航中");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removal mirrors the two adds at the start of onCreate and runs before the map teardown
        // and super.onDestroy, so neither list keeps a destroyed screen.
        GrapDetailActivity.activityList.remove(this);
        OrderDetailActivity.activityList.remove(this);
        mMapView.onDestroy();
        super.onDestroy();
    }
}
