package com.mc.app.fwthotel.activity;

import com.mc.app.fwthotel.BaseActivity;

/**
 * Empty screen with only a constructor and no behaviour of its own.
 */
public class GetCodeActivity extends BaseActivity {
    public GetCodeActivity() {
        super();
    }
}
