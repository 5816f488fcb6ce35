/*
 * Lists a room's clothing items, fetched for an id and room number, in a ListView inside a
 * pull-to-refresh layout. newInstance stores the ids, context and dialog and starts with an empty
 * item list, which onCreateView hands to a new adapter before the first fetch. Each fetch replaces
 * the list reference on success, then setdata pushes the current list to the adapter and toggles
 * the no-data layout. Both failure paths still call setdata, so the previous list is shown again.
 */
package com.mc.app.fwthotel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.ClothesListAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClothesFragment extends Fragment {
    public ListView clothes_list;
    public int uoid;
    public String roomno;
    Toast toast;
    public Context context;
    public SmartRefreshLayout refreshLayout_clothes;
    public LinearLayout layout_nodata;
    /**
     * Starts empty from newInstance, and onNext replaces the reference; the adapter only sees a
     * new list through setdata.
     */
    public List<RoomItemSuppleInfo> roomItemSumBeen;
    public ClothesListAdapter clothesListAdapter;
    private Dialog mWeiboDialog;

    /**
     * Fills the fields directly and creates the empty list before onCreateView builds the adapter
     * with it.
     */
    public static ClothesFragment newInstance(int uoid, String roomno, Context context, Dialog mWeiboDialog) {
        ClothesFragment fragment = new ClothesFragment();
        fragment.uoid = uoid;
        fragment.roomno = roomno;
        fragment.context = context;
        fragment.mWeiboDialog = mWeiboDialog;
        fragment.roomItemSumBeen = new ArrayList<>();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_clothes, container, false);
        clothes_list = rootView.findViewById(R.id.clotheslist);
        refreshLayout_clothes = rootView.findViewById(R.id.refreshLayout_clotheslist);
        layout_nodata = rootView.findViewById(R.id.layout_nodata);
        // The adapter gets the id and room number as well as the current list.
        clothesListAdapter = new ClothesListAdapter(context, roomItemSumBeen, uoid, roomno);
        clothes_list.setAdapter(clothesListAdapter);
        refreshLayout_clothes.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updateData();
            }
        });
        // Fetches once when the view is created; each pull-down repeats it.
        updateData();
        return rootView;
    }


    public void updateData() {
        // Requests room items with the id, room number and the fixed value 3; the call runs on an
        // IO thread and results return on the main thread before mapAccountCodes is applied.
        Api.getInstance().mApiService.GetRoomItem(Params.getGetRoomItemParams(uoid, roomno, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<RoomItemSuppleInfo>>>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout_clothes.finishRefresh();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the cause's message, then setdata redraws the list still held from
                        // before, so a failed refresh keeps the old rows.
                        showMsg(e.getCause().getMessage());
                        refreshLayout_clothes.finishRefresh();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        setdata();
                    }

                    @Override
                    public void onNext(ResponseBean<List<RoomItemSuppleInfo>> bean) {
                        // Only state 1 replaces the list; other states toast the message and
                        // setdata shows the old list again.
                        if (bean.getState() == 1) {
                            if (bean != null) {
                                // A null object becomes a new empty list, so setdata shows the
                                // no-data layout and the adapter gets an empty list, not null.
                                roomItemSumBeen = bean.getObj() == null ? new ArrayList<RoomItemSuppleInfo>() : bean.getObj();
                            }
                        } else {
                            showMsg(bean.getMsg());
                        }
                        // The list is pushed to the adapter before the refresh animation stops.
                        setdata();
                        refreshLayout_clothes.finishRefresh();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }

    public void setdata() {
        // Null or empty shows the no-data layout; for example a null object yields size 0, so the
        // layout becomes VISIBLE and the adapter receives the empty list, clearing old rows.
        if (roomItemSumBeen != null && roomItemSumBeen.size() != 0) {
            layout_nodata.setVisibility(View.INVISIBLE);
        } else {
            layout_nodata.setVisibility(View.VISIBLE);
        }
        clothesListAdapter.setData(roomItemSumBeen);
    }

    /**
     * Short toast; the field keeps the last toast shown, and null or empty text shows nothing.
     */
    public void showMsg(String msg) {
        if (null != msg && msg.length() != 0) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
