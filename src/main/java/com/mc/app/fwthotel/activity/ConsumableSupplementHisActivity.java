/*
 * Shows a room's goods-history records, passed in as a serializable "List" extra, on three
 * swipeable pages. onCreate sorts the records by Ing_TypeID (1 to 6) into six lists, gives them to
 * three page fragments, and connects the ViewPager to a tab indicator. initdata fetches the
 * records again for the orderid and roomno extras, sorts them the same way and pushes them into
 * the fragments made in onCreate, so it must run after onCreate. The volume keys change the music
 * stream.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.RoomGoodsHisBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.StatusBarCompat;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.fragment.ClothesHisFragment;
import com.mc.app.fwthotel.fragment.DefectHisFragment;
import com.mc.app.fwthotel.fragment.GoodsSuppleHisFragment;
import com.mc.app.fwthotel.view.ViewPagerTriangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 耗材补单历史
 */

public class ConsumableSupplementHisActivity extends FragmentActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.vpti_main_tab)
    public ViewPagerTriangleIndicator vpti_main_tab;
    @BindView(R.id.vp_main_content)
    public ViewPager vp_main_content;

    /**
     * Titles line up by index with mFragments, so the add order in onCreate must match: position 0
     * is the defect page, 1 the linen page, 2 the fixed-asset page.
     */
    private List<String> mTitles = Arrays.asList("缺损报告", "布草类", "固定资产");
    /**
     * The adapter hands out these exact instances by position rather than creating new fragments.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The three pages are kept as fields so initdata can push refreshed lists into the same
     * instances.
     */
    private DefectHisFragment defectHisFragment;
    private ClothesHisFragment clothesHisFragment;
    private GoodsSuppleHisFragment goodsSuppleHisFragment;
    /**
     * Set in onCreate and used by onKeyDown to change the music stream volume.
     */
    private AudioManager audio;
    /**
     * Set by initdata and closed from its subscriber callbacks.
     */
    private Dialog mWeiboDialog;
    Toast toast;
    private List<RoomGoodsHisBean> list;
    /**
     * Both values are request parameters for initdata; getStringExtra replaces the empty default
     * with null when the extra is absent, and orderid falls back to 0.
     */
    private String roomno="";
    private int orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made here with their data; the system's saved ones would come back empty.
        super.onCreate(null);
        StatusBarCompat.compat(this, Color.parseColor("#4B4B4B"));
        setContentView(R.layout.activity_supple_defectivehis);
        ButterKnife.bind(this);
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        tv_header_title.setText("查房详情");
        roomno=getIntent().getStringExtra("roomno");
        orderid=getIntent().getIntExtra("orderid",0);
        // The caller must supply a "List" extra; if it is missing, list is null and the loop below
        // throws.
        list=(List<RoomGoodsHisBean>) getIntent().getSerializableExtra("List");

        List<RoomGoodsHisBean> qs_list;
        List<RoomGoodsHisBean> sh_list;
        List<RoomGoodsHisBean> yhp_list;
        List<RoomGoodsHisBean> zbc_list;
        List<RoomGoodsHisBean> kp_list;
        List<RoomGoodsHisBean> lszj_list;
        qs_list=new ArrayList<>();
        sh_list=new ArrayList<>();
        yhp_list=new ArrayList<>();
        zbc_list=new ArrayList<>();
        kp_list=new ArrayList<>();
        lszj_list=new ArrayList<>();
        // Each record goes into at most one list, chosen by its type: for example a type 2 record
        // lands in qs_list and is shown on the first page with type 1 records. A type outside 1 to
        // 6 is dropped.
        for (RoomGoodsHisBean b:list) {
            if(b.getIng_TypeID()==1)
                sh_list.add(b);
            else if(b.getIng_TypeID()==2)
                qs_list.add(b);
            else if(b.getIng_TypeID()==3)
                yhp_list.add(b);
            else if(b.getIng_TypeID()==4)
                zbc_list.add(b);
            else if(b.getIng_TypeID()==5)
                kp_list.add(b);
            else if(b.getIng_TypeID()==6)
                lszj_list.add(b);
        }
        // Type 2 comes first and type 1 second.
        defectHisFragment = DefectHisFragment.newInstance(this,qs_list,sh_list);
        mFragments.add(defectHisFragment);

        // The linen page gets types 4, 5 and 6, in that order.
        clothesHisFragment = ClothesHisFragment.newInstance(this,zbc_list,kp_list,lszj_list);
        mFragments.add(clothesHisFragment);

        // The fixed-asset page gets only type 3 records.
        goodsSuppleHisFragment = GoodsSuppleHisFragment.newInstance(this,yhp_list);
        mFragments.add(goodsSuppleHisFragment);

        vpti_main_tab.setPageTitle(mTitles);
        // The indicator needs the titles first so it can label the pager's pages.
        vpti_main_tab.setViewPagerWithIndicator(vp_main_content);
        vp_main_content.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment for that position is in
                // the manager yet; since destroyItem never removes one, this runs at most once per
                // page.
                Fragment fragment = mFragments.get(position);
                // 为fragment传递数据
                Bundle data = new Bundle();
                // Each page receives its position as the "id" argument, e.g. "2" for the
                // fixed-asset page.
                data.putString("id", "" + position);
                fragment.setArguments(data);
                return fragment;
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            /**
             * 显示当前page的fragment
             */
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super adds or re-attaches the fragment; the separate show below makes a page
                // visible again after destroyItem hid it.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            /**
             * 只隐藏fragment，不销毁
             */
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // super is not called, so the fragment stays attached and keeps its view and data;
                // it is looked up by position rather than through the object passed in.
                Fragment fragment = mFragments.get(position);
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }
        });

    }

    /**
     * Re-fetches the room goods and pushes them into the existing fragments.
     */
    public void initdata() {// 加载状态圈
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

        // The request runs on an io thread and delivers to the main thread, where the fragments
        // can be updated.
        Api.getInstance().mApiService.GetRoomGoods(Params.getRoomGoodsParams(orderid,roomno))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<RoomGoodsHisBean>>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                    @Override
                    public void onNext(ResponseBean<List<RoomGoodsHisBean>> responseBean) {
                        // State 1 is success; any other state shows the server's message and
                        // leaves the pages unchanged.
                        if (responseBean.getState() == 1) {
                            List<RoomGoodsHisBean> list=responseBean.getObj();
                            // A null or empty result keeps whatever the pages showed before.
                            if (list != null&&list.size()>0) {
                                List<RoomGoodsHisBean> qs_list;
                                List<RoomGoodsHisBean> sh_list;
                                List<RoomGoodsHisBean> yhp_list;
                                List<RoomGoodsHisBean> zbc_list;
                                List<RoomGoodsHisBean> kp_list;
                                List<RoomGoodsHisBean> lszj_list;
                                qs_list=new ArrayList<>();
                                sh_list=new ArrayList<>();
                                yhp_list=new ArrayList<>();
                                zbc_list=new ArrayList<>();
                                kp_list=new ArrayList<>();
                                lszj_list=new ArrayList<>();
                                // This sort must stay identical to the one in onCreate, because
                                // each page receives the same type buckets from both places.
                                for (RoomGoodsHisBean b:list) {
                                    if(b.getIng_TypeID()==1)
                                        sh_list.add(b);
                                    else if(b.getIng_TypeID()==2)
                                        qs_list.add(b);
                                    else if(b.getIng_TypeID()==3)
                                        yhp_list.add(b);
                                    else if(b.getIng_TypeID()==4)
                                        zbc_list.add(b);
                                    else if(b.getIng_TypeID()==5)
                                        kp_list.add(b);
                                    else if(b.getIng_TypeID()==6)
                                        lszj_list.add(b);
                                }
                                // qs_list (type 2) goes to setData and sh_list (type 1) to
                                // setData1, the same order newInstance uses.
                                defectHisFragment.setData(qs_list);
                                defectHisFragment.setData1(sh_list);
                                clothesHisFragment.setData(zbc_list);
                                clothesHisFragment.setData1(kp_list);
                                clothesHisFragment.setData2(lszj_list);
                                goodsSuppleHisFragment.setData(yhp_list);
                            }
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                        // Closed here after the data is handled, and again in onCompleted.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true so the two volume keys are consumed here; other keys take the result of
        // super.
        boolean handled = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: // 调高声音
                // 调用AudioManager对象的adjustStreamVolume()方法
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN: // 调低声音
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                break;
            default:
                // Every key other than the two volume keys keeps the default handling.
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    /**
     * Null or empty messages are skipped; the last toast shown is kept in the toast field.
     */
    public void showMsg(String msg) {
        if (msg != null && msg.length() != 0) {
            toast = Toast.makeText(ConsumableSupplementHisActivity.this, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
