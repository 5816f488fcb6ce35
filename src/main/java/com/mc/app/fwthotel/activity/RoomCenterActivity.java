/*
 * Shows the hub screen for one room, titled with the room number from the intent. When the guide
 * row is tapped, it forwards the order id and room number to CleanGuideActivity. The back row
 * closes the screen.
 */
package com.mc.app.fwthotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;

public class RoomCenterActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.room_guide)
    public LinearLayout room_guide;
    private int orderid;
    private String roomno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomcenter);
        ButterKnife.bind(this);
        // Both extras are read once here. A missing order id becomes 0, and a missing room number
        // appears as "null" in the title because string concatenation converts a null reference to
        // that text.
        orderid = getIntent().getIntExtra("orderid", 0);
        roomno = getIntent().getStringExtra("roomno");
        tv_header_title.setText(roomno + "房间");
        room_guide.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Both values are sent on unchanged; the order id goes under "uoid", the key the
                // guide reads it from.
                Intent it = new Intent(RoomCenterActivity.this, CleanGuideActivity.class);
                it.putExtra("uoid", orderid);
                it.putExtra("roomno", roomno);
                startActivity(it);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Bound to rl_left by ButterKnife, and it only finishes the activity.
     */
    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

}
