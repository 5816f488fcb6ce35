/*
 * Bottom popup with take-photo, pick-photo and cancel buttons. Cancel dismisses it; the other two
 * go only to the caller's listener, so the window stays open unless that listener dismisses it. It
 * spans the width, wraps its height, takes focus and sits on black at alpha 180 of 255. A touch
 * released above pop_layout also closes it.
 */
package com.mc.app.fwthotel.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.mc.app.fwthotel.R;

/**
 * 选择头像来源（拍照/相册）的pop
 */
public class SelectPicPopupWindow extends PopupWindow {
    private Button btn_take_photo;
    private Button btn_pick_photo;
    private Button btn_cancel;
    private View mMenuView;

    @SuppressLint("InflateParams")
    public SelectPicPopupWindow(Activity context, OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_chosepic, null);
        btn_take_photo = mMenuView.findViewById(R.id.btn_take_photo);
        btn_pick_photo = mMenuView.findViewById(R.id.btn_pick_photo);
        btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
        // 取消按钮
        btn_cancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
        // itemsOnClick receives both photo buttons' clicks and can tell them apart only through
        // the view passed in.
        btn_take_photo.setOnClickListener(itemsOnClick);
        btn_pick_photo.setOnClickListener(itemsOnClick);

        /*设置SelectPicPopupWindow的View*/
        this.setContentView(mMenuView);
        /*设置SelectPicPopupWindow弹出窗口的宽*/
        this.setWidth(LayoutParams.FILL_PARENT);
        /*设置SelectPicPopupWindow弹出窗口的高*/
        this.setHeight(LayoutParams.WRAP_CONTENT);
        /*设置SelectPicPopupWindow弹出窗口可点击*/
        this.setFocusable(true);
        /*设置SelectPicPopupWindow弹出窗口动画*/
        this.setAnimationStyle(R.style.AnimBottom);
        /*实例化一个ColorDrawable颜色为半透明*/
        ColorDrawable dw = new ColorDrawable(Color.argb(180, 0, 0, 0));
        /*设置SelectPicPopupWindow弹出窗口的背景*/
        this.setBackgroundDrawable(dw);
        /*mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框*/
        mMenuView.setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // getTop is pop_layout's offset within its parent, while getY is relative to
                // mMenuView. Returning true consumes every touch that reaches mMenuView, whether
                // or not it dismisses.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}
