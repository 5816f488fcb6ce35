/*
 * Presents cleaning guidance for one room as two swipeable pages and reports arrival at the room
 * when the screen is created. onCreate reads the order and room values from the intent, builds the
 * process and position fragments with a shared loading dialog, links the tab indicator to the
 * ViewPager, and then calls arriveRoom through initdata. The pager adapter hides and shows its
 * fixed fragment instances instead of destroying them. The complete button picks the next screen
 * from Ing_IsQDCF and ing_way, passing uoid and roomno on.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleRoomGoodsBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.StatusBarCompat;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.fragment.CleanPositionFragment;
import com.mc.app.fwthotel.fragment.CleanProcessFragment;
import com.mc.app.fwthotel.fragment.DefectFragment;
import com.mc.app.fwthotel.fragment.GoodsSuppleFragment;
import com.mc.app.fwthotel.view.ViewPagerTriangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CleanGuideActivity extends FragmentActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.vp_main_content)
    public ViewPager vp_main_content;
    private DefectFragment defectFragment;
    private GoodsSuppleFragment goodsSuppleFragment;
    @BindView(R.id.vpti_main_tab)
    public ViewPagerTriangleIndicator vpti_main_tab;
    /**
     * Tab titles, in the same order as the fragments added to mFragments in onCreate: index 0 is
     * the process page, index 1 the position page.
     */
    private List<String> mTitles = Arrays
            .asList("清洁流程","摆放位置");
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Read from the intent in onCreate, defaulting to 0 when an extra is missing.
     */
    private int uoid = 0;
    private int soid = 0;
    private Dialog mWeiboDialog;//加载框
    private int Ing_check_room = 0;
    private int ing_way = 0;
    private int Ing_IsQDCF = 0;
    private String roomno = "";
    @BindView(R.id.button_complete)
    public Button button_complete;
    private AudioManager audio;//音频管理器
    Toast toast;
    public List<SimpleRoomGoodsBean> simpleRoomGoodsBeen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made here with their data; the system's saved ones would come back empty.
        super.onCreate(null);
        StatusBarCompat.compat(this, Color.parseColor("#4B4B4B"));
        setContentView(R.layout.activity_cleanguide);
        ButterKnife.bind(this);
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        App.finshRoomstore.add(this);
        soid = getIntent().getIntExtra("soid",0);
        uoid = getIntent().getIntExtra("uoid", 0);
        ing_way = getIntent().getIntExtra("ing_way", 0);
        Ing_IsQDCF = getIntent().getIntExtra("Ing_IsQDCF", 0);
        // roomno stays null if the extra is absent, and string concatenation then shows "null" in
        // the title.
        roomno = getIntent().getStringExtra("roomno");
        tv_header_title.setText("清洁指导"+"("+roomno+"房间)");
        Ing_check_room = getIntent().getIntExtra("Ing_check_room", 0);
        // One loading dialog is made before the pages and handed to both fragments; nothing in
        // this class closes it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CleanGuideActivity.this, "加载中...");
        CleanProcessFragment cleanProcessFragment = CleanProcessFragment.newInstance(soid,roomno,this,mWeiboDialog);
        mFragments.add(cleanProcessFragment);
        CleanPositionFragment cleanPositionFragment = CleanPositionFragment.newInstance(soid,roomno,this,mWeiboDialog);
        mFragments.add(cleanPositionFragment);
        vpti_main_tab.setPageTitle(mTitles);
        vpti_main_tab.setViewPagerWithIndicator(vp_main_content);
        vp_main_content.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in onCreate rather than a new one, and gives it an
                // "id" argument equal to its position as text, e.g. "1" for the position page.
                Fragment fragment = mFragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The superclass either reattaches an existing fragment or adds the one from
                // getItem; it is then shown in case destroyItem hid it earlier.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Hides the page instead of calling the superclass, so the fragment stays attached
                // with its view and state when swiped out of range.
                Fragment fragment = mFragments.get(position);
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }
        });

        // Arrival is reported once per creation of this activity.
        initdata();


    }
    @OnClick({R.id.rl_left})
    public void back(){
        finish();
    }

    public void initdata(){
        arriveRoom();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed here and always change the media stream, showing the system
        // volume UI and playing a sound; every other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }
    public  void  arriveRoom(){//到达房间
        // Success needs no action; a state other than 1 shows the server's message and an error
        // shows its cause's message, with no retry.
        Api.getInstance().mApiService.confirmRooomTime(Params.getConfirmRoomTimeParams(uoid,roomno,0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Object>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        if (responseBean.getState() == 1) {

                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }
    @OnClick({R.id.button_complete})
    public void complete(){ //已完成
        // Only when both Ing_IsQDCF and ing_way are 0 does the next step go to UploadRoomActivity;
        // e.g. Ing_IsQDCF 0 and ing_way 1 goes to ConsumableSupplementActivity. Both targets get
        // uoid and roomno, and this activity stays open.
        if(Ing_IsQDCF == 0 &&ing_way == 0) {
            Intent it = new Intent(CleanGuideActivity.this, UploadRoomActivity.class);
            it.putExtra("uoid", uoid);
            it.putExtra("roomno", roomno);
            startActivity(it);
        } else{
            Intent it = new Intent(CleanGuideActivity.this, ConsumableSupplementActivity.class);
            it.putExtra("uoid", uoid);
            it.putExtra("roomno", roomno);
            startActivity(it);
        }
    }
    public void showMsg(String str) {
        // Null or empty messages are ignored, so callers can pass a server message without
        // checking it.
        if (str == null || str.length() == 0) {
            return;
        }
        toast = Toast.makeText(CleanGuideActivity.this, str, Toast.LENGTH_SHORT);
        toast.show();
    }
}
