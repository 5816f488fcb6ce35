/*
 * Bottom popup offering three navigation choices plus a cancel button, built from the pop_chosenav
 * layout. The caller's single click listener is shared by the three choice buttons, while cancel
 * and taps above the pop_layout area dismiss the popup itself. It fills the screen width, wraps
 * its content height, takes focus and draws a translucent black backdrop.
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
 * 选择导航方式的pop
 */
public class SelectNaviPopupWindow extends PopupWindow {
    private Button btn_navi;
    private Button btn_walknavi;
    private Button btn_bikenavi;
    private Button btn_cancel;
    /**
     * Root of the inflated layout; it is both the popup's content view and the target of the
     * outside-tap touch listener.
     */
    private View mMenuView;

    @SuppressLint("InflateParams")
    public SelectNaviPopupWindow(Activity context, OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_chosenav, null);
        btn_navi = mMenuView.findViewById(R.id.btn_navi);
        btn_bikenavi = mMenuView.findViewById(R.id.btn_bikenavi);
        btn_walknavi = mMenuView.findViewById(R.id.btn_walknavi);
        btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
        // 取消按钮
        btn_cancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
        // All three navigation buttons share the caller's listener, which receives the clicked
        // view and must tell the buttons apart by its id.
        btn_navi.setOnClickListener(itemsOnClick);
        btn_bikenavi.setOnClickListener(itemsOnClick);
        btn_walknavi.setOnClickListener(itemsOnClick);

        /*设置SelectNaviPopupWindow的View*/
        this.setContentView(mMenuView);
        /*设置SelectNaviPopupWindow弹出窗口的宽*/
        this.setWidth(LayoutParams.FILL_PARENT);
        /*设置SelectNaviPopupWindow弹出窗口的高*/
        this.setHeight(LayoutParams.WRAP_CONTENT);
        /*设置SelectNaviPopupWindow弹出窗口可点击*/
        this.setFocusable(true);
        /*设置SelectNaviPopupWindow弹出窗口动画*/
        this.setAnimationStyle(R.style.AnimBottom);
        /*实例化一个ColorDrawable颜色为半透明*/
        ColorDrawable dw = new ColorDrawable(Color.argb(180, 0, 0, 0));
        /*设置SelectNaviPopupWindow弹出窗口的背景*/
        this.setBackgroundDrawable(dw);
        /*mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框*/
        mMenuView.setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // getTop() is relative to pop_layout's parent, so it lines up with event.getY(),
                // which is relative to mMenuView, only when mMenuView is that parent.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Example: with pop_layout's top at 400 px, lifting a finger at y 250
                    // dismisses, while y 600 keeps the popup open.
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch that reaches the root is consumed, so touches on the backdrop do not
                // fall through to views beneath it.
                return true;
            }
        });

    }

}
