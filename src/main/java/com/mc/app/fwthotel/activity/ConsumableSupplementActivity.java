/*
 * Shows a room-check screen for one order and room, with three swipeable pages (defect report,
 * linens, fixed assets). Each page is a fragment, and all three get the same loading dialog.
 * onCreate reads uoid, roomno, ing_way and type from the launching Intent, builds the pages and
 * calls initdata at once to mark the room as checked on the server. Tapping complete gathers the
 * items from each fragment's adapter and fetches the order to check its state. Only if that check
 * passes does it call saveGood, which then closes the screen or opens UploadRoomActivity,
 * depending on ing_way.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Context;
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
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
import com.mc.app.fwthotel.bean.SimpleRoomGoodsBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.StatusBarCompat;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.fragment.ClothesFragment;
import com.mc.app.fwthotel.fragment.DefectFragment;
import com.mc.app.fwthotel.fragment.GoodsSuppleFragment;
import com.mc.app.fwthotel.view.ViewPagerTriangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsumableSupplementActivity extends FragmentActivity{
    /**
     *tab中 标题头
     */
    private List<String> mTitles = Arrays.asList("缺损报告", "布草类", "固定资产");
    /**
     *tab中 内容
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Loading dialog given to each fragment in onCreate; complete and saveGood each assign a new
     * one before their requests, and their callbacks close whatever the field holds at that
     * moment.
     */
    private Dialog mWeiboDialog;
    public List<SimpleRoomGoodsBean> simpleRoomGoodsBeen;
    /**
     * 为1时提交成功后直接关闭页面，否则跳入上传房间界面
     */
    private int ing_way;
    /**
     * Order id from the Intent extra "uoid", 0 when absent; it is sent with every request made
     * here and passed to each fragment.
     */
    private int uoid = 0;

    private int type;
    private String roomno = "";

    @BindView(R.id.vpti_main_tab)
    public ViewPagerTriangleIndicator vpti_main_tab;//导航栏
    @BindView(R.id.vp_main_content)
    public ViewPager vp_main_content;//tab中 内容

    // view
    @BindView(R.id.button_complete)
    public Button button_complete;
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    private AudioManager audio;

    private DefectFragment defectFragment;
    private GoodsSuppleFragment goodsSuppleFragment;
    private ClothesFragment clothesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made here with their data; the system's saved ones would come back empty.
        super.onCreate(null);
        StatusBarCompat.compat(this, Color.parseColor("#4B4B4B"));
        setContentView(R.layout.activity_supple_defective);
        // Must follow setContentView so the bound views exist; the header, indicator and pager
        // code below relies on these fields.
        ButterKnife.bind(this);
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Registers this activity in App.finshRoomstore, a collection shared through App.
        App.finshRoomstore.add(this);
        uoid = getIntent().getIntExtra("uoid", 0);
        ing_way = getIntent().getIntExtra("ing_way", 0);
        roomno = getIntent().getStringExtra("roomno");
        type = getIntent().getIntExtra("type", 0);
        tv_header_title.setText("查房" + "(" + roomno + "房间)");
        // Created before the fragments because each one receives this dialog in newInstance.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        defectFragment = DefectFragment.newInstance(uoid, roomno, this, mWeiboDialog);
        mFragments.add(defectFragment);
        clothesFragment = ClothesFragment.newInstance(uoid, roomno, this, mWeiboDialog);
        mFragments.add(clothesFragment);
        goodsSuppleFragment = GoodsSuppleFragment.newInstance(uoid, roomno, this ,mWeiboDialog);
        mFragments.add(goodsSuppleFragment);

        //设置tab名称
        vpti_main_tab.setPageTitle(mTitles);
        vpti_main_tab.setViewPagerWithIndicator(vp_main_content);

        // The pager takes pages only from mFragments, so the page count is that list's size (3)
        // and page i is the i-th fragment added above, in the same order as mTitles.
        vp_main_content.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                Fragment currentFragment = mFragments.get(i);
                // Gives the fragment an "id" argument holding its page index as text, e.g. page 2
                // gets "2".
                Bundle args = new Bundle();
                args.putString("id", "" + i);
                currentFragment.setArguments(args);
                return currentFragment;
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            /**
             * 每次实例化时显示该fragment
             * @param container
             * @param position
             * @return
             */
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment the FragmentManager already holds for this position,
                // or one from getItem; showing it undoes the hide done in destroyItem when the
                // page scrolls back into range.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            /**
             * 只隐藏fragment，不销毁
             */
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Looks the fragment up in mFragments instead of using object; since it is only
                // hidden, it stays added to the manager, and its adapter is still there for
                // complete to read.
                Fragment fragment = mFragments.get(position);
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }
        });
        //第一次进入房间修改订单为已查房状态
        initdata();
    }

    /**
     *第一次进入房间，把订单改为已查房状态
     */
    public void initdata(){
        // Marks the room as checked on the server for uoid and roomno, with 0 as the last
        // parameter; the request runs on an io thread and results arrive on the main thread.
        // Success is silent; a state other than 1 shows the server message.
        Api.getInstance().mApiService.confirmRooomTime(Params.getConfirmRoomTimeParams(uoid, roomno, 0))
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
                        // Shows the cause's message when the error wraps one, else the error's
                        // own; showMsg drops null or empty text, so an error without a message
                        // shows nothing.
                        showMsg((e.getCause() != null ? e.getCause() : e).getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        if (responseBean.getState() != 1) {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }


    /**
     * 返回按钮
     */
    @OnClick(R.id.rl_left)
    public void back(){
        finish();
    }


    /*
	 * 音量键调整媒体音量
	 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys adjust the media stream, showing the volume UI and playing a sound;
        // returning true marks the key as consumed so the system does not also change volume.
        // Other keys get the default handling.
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                //AudioManager.ADJUST_RAISE增大音量
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        //显示音量UI并播放提示音
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                handled = true;
                break;
                //ADJUST_LOWER降低音量
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        //显示音量UI并播放提示音
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                handled = true;
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }


    /**
     * 最终完成
     */
    @OnClick(R.id.button_complete)
    public void complete(){
        List<RoomItemSuppleInfo> defectRoomItemInfoLst = null;
        List<RoomItemSuppleInfo> goodsRoomItemInfoLst = null;
        List<RoomItemSuppleInfo> clothesRoomItemInfoLst = null;
        List<RoomItemSuppleInfo> lstItem = new ArrayList<>();
        // Each adapter is read only when both it and its fragment exist; a missing one simply adds
        // nothing to the list.
        if(defectFragment != null && defectFragment.defectListAdapter != null){
            defectRoomItemInfoLst = defectFragment.defectListAdapter.getAllThings();
        }
        if(goodsSuppleFragment != null && goodsSuppleFragment.goodsSuppleListAdapter != null){
            goodsRoomItemInfoLst = goodsSuppleFragment.goodsSuppleListAdapter.getAllThings();
        }
        if(clothesFragment != null && clothesFragment.clothesListAdapter != null){
            clothesRoomItemInfoLst = clothesFragment.clothesListAdapter.getAllThings();
        }
        // Items go in as defect, then goods, then clothes, which is not the tab order; e.g. 2
        // defect, 0 goods and 3 clothes items give a 5-item list with the 3 clothes items last.
        if(defectRoomItemInfoLst != null && defectRoomItemInfoLst.size() > 0){
            lstItem.addAll(defectRoomItemInfoLst);
        }
        if(goodsRoomItemInfoLst != null && goodsRoomItemInfoLst.size() > 0){
            lstItem.addAll(goodsRoomItemInfoLst);
        }
        if(clothesRoomItemInfoLst != null && clothesRoomItemInfoLst.size() > 0){
            lstItem.addAll(clothesRoomItemInfoLst);
        }

        if(lstItem != null){
            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中");
            // Before saving, reloads the order for uoid so the state check uses the server's
            // current state rather than anything this screen loaded earlier.
            Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(uoid))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSubscribeThread.<ResponseBean<SimpleStoreOrderDetailSumBean>>mapAccountCodes())
                    .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showMsg((e.getCause() != null ? e.getCause() : e).getMessage());
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                        }

                        @Override
                        public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                            // Closed before branching, so every reply, including a failed state
                            // check, leaves no spinner; saveGood opens its own.
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            if(responseBean.getState() == 1){
                                SimpleStoreOrderDetailSumBean bean = responseBean.getObj();
                                //订单状态为3或7时才可提交
                                if(bean.getOrderM().getIng_user_state() == 3 || bean.getOrderM().getIng_user_state() == 7){
                                    saveGood(lstItem);
                                }else {
                                    showMsg("当前订单状态不可提交");
                                }
                            }else {
                                showMsg(responseBean.getMsg());
                            }

                        }
                    });

        }else {
            showMsg("没有提交数据");
        }


    }

    /**
     * 保存房间退房信息
     * @param lstItem
     */
    public void saveGood(List<RoomItemSuppleInfo> lstItem){
        // A fresh dialog is needed because the reply in complete already closed the previous one.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中");
        // Sends uoid, roomno and the combined item list in one request.
        Api.getInstance().mApiService.exitRootGoods(Params.getSaveRoomItemParams(uoid,
                roomno, lstItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Object>>() {
                    // The dialog is closed in onCompleted, onError and onNext alike, so it goes
                    // away however the request ends.
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg((e.getCause() != null ? e.getCause() : e).getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if(responseBean.getState() == 1){
                            showMsg("提交成功");
                            // With ing_way 1 the screen just closes. Any other value, including
                            // the default 0, starts UploadRoomActivity with the same uoid and
                            // roomno. This screen is not finished in that case and stays beneath
                            // the new one.
                            if(ing_way == 1){
                                finish();
                            }else {
                                //跳入上传房间的界面
                                Intent it = new Intent(ConsumableSupplementActivity.this, UploadRoomActivity.class);
                                it.putExtra("uoid",uoid);
                                it.putExtra("roomno",roomno);
                                startActivity(it);
                            }
                        }else {
                            showMsg(responseBean.getMsg());
                        }

                    }
                });
    }


    /**
     * Holds the last toast shown; each showMsg call makes a new one.
     */
    Toast toast;
    /**
     * 显示消息
     * @param msg
     */
    public void showMsg(String msg){
        // Null or empty messages are ignored, so server replies without text show nothing.
        if(msg != null && msg.length() != 0){
            toast = Toast.makeText(this,msg,Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
