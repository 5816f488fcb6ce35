package com.mc.app.fwthotel.activity;

import com.mc.app.fwthotel.BaseActivity;

/**
 * Adds nothing to BaseActivity.
 */
public class DefectActivity extends BaseActivity {
}
