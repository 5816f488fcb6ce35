/*
 * Click listener that, on each click, reads an Integer tag from convertView for every id given. It
 * passes the clicked view and those values, in the same order, to onClickCallBack.
 */
package com.mc.app.fwthotel.view;

import android.view.View;

/**
 * 列表行内控件的点击监听：监听只在创建行时设置一次，点击时从 convertView 上按 id 取出
 * getView 中 setTag(id, position) 存的行位置，交给 onClickCallBack
 */
public abstract class OnConvertViewClickListener implements View.OnClickListener {

    private View convertView;
    private int[] viewIds;

    public OnConvertViewClickListener(View convertView, int... viewIds) {
        this.convertView = convertView;
        this.viewIds = viewIds;
    }

    @Override
    public void onClick(View v) {
        int[] positionIds = new int[viewIds.length];
        for (int i = 0; i < viewIds.length; i++) {
            // Each id needs an Integer tag on convertView before any click. Tags are read at click
            // time, so a recycled row reports the values set most recently.
            positionIds[i] = (Integer) convertView.getTag(viewIds[i]);
        }
        onClickCallBack(v, positionIds);
    }

    public abstract void onClickCallBack(View registedView, int... positionIds);
}
