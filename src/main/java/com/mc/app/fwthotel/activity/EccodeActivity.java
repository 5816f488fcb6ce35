/*
 * Shows a screen titled "分享二维码" from the acitivity_eccode layout, with a back control that closes
 * it.
 */
package com.mc.app.fwthotel.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;

public class EccodeActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_eccode);
        ButterKnife.bind(this);
        tv_header_title.setText("分享二维码");
    }

    /**
     * Bound to the rl_left header control, and closes the screen.
     */
    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }
}
