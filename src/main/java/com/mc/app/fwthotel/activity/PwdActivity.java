/*
 * Shows a password-entry screen whose header and prompt depend on a mode number read once at
 * creation. Modes 2 and 3 also take earlier entries passed in by intent as pwd1 and pwd2. The back
 * row only closes the screen.
 */
package com.mc.app.fwthotel.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;

public class PwdActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.button_complete)
    public Button button_complete;
    @BindView(R.id.Text_pwdtitle)
    public TextView Text_pwdtitle;
    @BindView(R.id.gpv_normal)
    public GridPasswordView gpv_normal;
    private int type = 0;// 0验证密码 1修改原密码 2输入新密码 3再次输入新密码
    private String pwd1;
    private String pwd2;
    private String pwd3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_pwd);
        ButterKnife.bind(this);
        // The mode is read from the "orderid" extra and defaults to 0 when absent. A value outside
        // 0 to 3 matches no branch and leaves whatever header and prompt text the layout itself
        // defines.
        type = getIntent().getIntExtra("orderid", 0);
        if (type == 0) {
            tv_header_title.setText("验证密码");
            Text_pwdtitle.setText("输入密码");
        } else if (type == 1) {
            tv_header_title.setText("修改支付密码");
            Text_pwdtitle.setText("输入原密码");
        } else if (type == 2) {
            tv_header_title.setText("修改支付密码");
            // Each earlier entry is read only in the modes that come after it. In mode 2, pwd2
            // therefore stays null, and in modes 0 and 1 both pwd1 and pwd2 stay null.
            pwd1 = getIntent().getStringExtra("pwd1");
            Text_pwdtitle.setText("输入新密码");
        } else if (type == 3) {
            tv_header_title.setText("修改支付密码");
            pwd1 = getIntent().getStringExtra("pwd1");
            pwd2 = getIntent().getStringExtra("pwd2");
            Text_pwdtitle.setText("再次输入新密码");
        }
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }
}
