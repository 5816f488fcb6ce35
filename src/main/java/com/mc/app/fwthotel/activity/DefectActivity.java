/*
 * Declares an activity that adds nothing to BaseActivity's behavior.
 */
package com.mc.app.fwthotel.activity;

import com.mc.app.fwthotel.BaseActivity;

public class DefectActivity extends BaseActivity {
}
