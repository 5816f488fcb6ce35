/*
 * Shows the privacy policy. It sets the header title, loads a fixed page into the WebView, and
 * closes when the back area is tapped.
 */
package com.mc.app.fwthotel.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;

public class YSZCActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.webView)
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yszc);
        ButterKnife.bind(this);
        tv_header_title.setText("隐私政策");
        // Loads a fixed address over plain HTTP using the WebView's default settings, since none
        // are changed here.
        webView.loadUrl("http://privacy.example:8504/APP-Privacy.html");
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

}
