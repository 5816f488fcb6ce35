/*
 * Loads the photos for one room from the server and shows them in a grid. Tapping a photo opens
 * SecondActivity at that index with all the URLs. onCreate reads the order id and room number,
 * builds the adapter over the still-empty mUrList, then starts the request. The RxJava chain runs
 * the call on an io thread and delivers results on the main thread. There onNext appends each URL
 * to mUrList, rebuilds imageUrls and hands the list to the adapter. Scroll state toggles an idle
 * flag, and the grid is refreshed when scrolling stops.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.ImageAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserImgsBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoomImageWallActivity extends BaseActivity implements AbsListView.OnScrollListener {

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.gridView)
    public GridView mImageGridView;
    private Dialog mWeiboDialog;
    private boolean mIsGridViewIdle = true;
    private ImageAdapter mImageAdapter;
    private String[] imageUrls = null;
    public int uoid;
    public String roomno;
    /**
     * The adapter gets this list at creation, and onNext appends to it. Each successful response
     * adds to what is already there, so a second initdata call would append the same URLs again.
     */
    private List<String> mUrList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomwall);
        ButterKnife.bind(this);
        uoid = getIntent().getIntExtra("uoid", 0);
        roomno = getIntent().getStringExtra("roomno");
        tv_header_title.setText("房间照片(" + roomno + "房间)");
        // initview must run before initdata, because onNext calls mImageAdapter.setData and the
        // adapter is only created in initview.
        initview();
        initdata();
    }

    public void initview() {
        mImageAdapter = new ImageAdapter(mUrList, this, mIsGridViewIdle);
        mImageGridView.setAdapter(mImageAdapter);
        mImageGridView.setOnScrollListener(this);
        mImageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RoomImageWallActivity.this, SecondActivity.class);
                Bundle b = new Bundle();
                b.putStringArray("imageUrls", imageUrls);
                intent.putExtras(b);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    public void initdata() {
        // subscribeOn moves the network call onto the io scheduler. observeOn brings the callbacks
        // back to the main thread, which the adapter and toast calls in them need. The
        // RxSubscribeThread.mapAccountCodes transformer is applied to the stream before
        // MySubscriber receives it.
        Api.getInstance().mApiService.getRoomImg(Params.getRoomImgParams(uoid, roomno)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes()).subscribe(new MySubscriber<ResponseBean<List<UserImgsBean>>>() {

                    @Override
                    public void onCompleted() {
                        // onNext and onError also close mWeiboDialog, so each callback shown here
                        // ends by closing it.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The text shown is the message of the exception's cause, not the message
                        // of e itself.
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onNext(ResponseBean<List<UserImgsBean>> responseBean) {
                        // State 1 is handled as success. Any other state shows the server's
                        // message and leaves mUrList and the grid unchanged.
                        if (responseBean.getState() == 1) {
                            // A null or empty list still reaches updateImageUrl and setData. Those
                            // calls then work with whatever mUrList already held.
                            if (responseBean.getObj() != null && responseBean.getObj().size() > 0) {
                                for (UserImgsBean bean : responseBean.getObj()) {
                                    mUrList.add(bean.getStr_url());
                                }
                            }
                            // imageUrls is rebuilt before setData, so the array sent on item
                            // clicks matches the grid positions the adapter shows.
                            updateImageUrl();
                            mImageAdapter.setData(mUrList);
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }

    public void updateImageUrl() {
        // For an empty list, imageUrls keeps its previous value (null if no response has added
        // URLs yet).
        if (mUrList.size() > 0) {
            imageUrls = new String[mUrList.size()];
            int index = 0;
            for (String urls : mUrList) {
                imageUrls[index] = urls;
                index++;
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // notifyDataSetChanged is called only when scrolling stops. While the grid is moving, only
        // the flag changes.
        if (scrollState == SCROLL_STATE_IDLE) {
            mIsGridViewIdle = true;
            mImageAdapter.notifyDataSetChanged();
        } else {
            mIsGridViewIdle = false;
        }
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }
}
