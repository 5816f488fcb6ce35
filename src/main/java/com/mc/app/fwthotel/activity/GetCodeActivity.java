/*
 * Activity that adds nothing to BaseActivity but an explicit no-argument constructor.
 */
package com.mc.app.fwthotel.activity;

import com.mc.app.fwthotel.BaseActivity;

public class GetCodeActivity extends BaseActivity {
    public GetCodeActivity() {
        super();
    }
}
