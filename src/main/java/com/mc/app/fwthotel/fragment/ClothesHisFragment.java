/*
 * Shows three lists of a room's goods history, each in its own ListView with its own adapter and
 * an empty-list label. The three lists come through newInstance, and onCreateView shows each label
 * whose list is empty before attaching the adapters. No request is made here; the setData methods
 * swap a new list into one adapter each after the view exists.
 */
package com.mc.app.fwthotel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.GoodsHisAdapter;
import com.mc.app.fwthotel.bean.RoomGoodsHisBean;

import java.util.List;

public class ClothesHisFragment extends Fragment {
    Toast toast;
    public ListView zbc_list;
    public GoodsHisAdapter zbcListAdapter;
    /**
     * Must be non-null by onCreateView, which calls size() on it; the same holds for kplist and
     * lszjlist.
     */
    public List<RoomGoodsHisBean> zbclist;
    public ListView kp_list;
    public GoodsHisAdapter kpListAdapter;
    public List<RoomGoodsHisBean> kplist;
    public GoodsHisAdapter lszjListAdapter;
    public ListView lszj_list;
    public List<RoomGoodsHisBean> lszjlist;
    public TextView nogoods;
    public TextView nogoods1;
    public TextView nogoods2;
    public Context context;

    /**
     * Keeps the caller's list references and context; no copy is made here.
     */
    public static ClothesHisFragment newInstance(Context context, List<RoomGoodsHisBean> zbclist, List<RoomGoodsHisBean> kplist, List<RoomGoodsHisBean> lszjlist) {
        ClothesHisFragment fragment = new ClothesHisFragment();
        fragment.zbclist = zbclist;
        fragment.kplist = kplist;
        fragment.lszjlist = lszjlist;
        fragment.context = context;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_clotheshis, container, false);
        zbc_list = rootView.findViewById(R.id.zbc_list);
        nogoods = rootView.findViewById(R.id.nogoods);
        // An empty list shows its label; a non-empty list leaves the label at its layout default.
        if (zbclist.size() == 0) {
            nogoods.setVisibility(View.VISIBLE);
        }
        kp_list = rootView.findViewById(R.id.kp_list);
        nogoods1 = rootView.findViewById(R.id.nogoods1);
        if (kplist.size() == 0) {
            nogoods1.setVisibility(View.VISIBLE);
        }
        lszj_list = rootView.findViewById(R.id.lszj_list);
        nogoods2 = rootView.findViewById(R.id.nogoods2);
        if (lszjlist.size() == 0) {
            nogoods2.setVisibility(View.VISIBLE);
        }
        // Adapters exist only after onCreateView, so the setData methods need the view to have
        // been created.
        zbcListAdapter = new GoodsHisAdapter(context, zbclist);
        kpListAdapter = new GoodsHisAdapter(context, kplist);
        lszjListAdapter = new GoodsHisAdapter(context, lszjlist);
        zbc_list.setAdapter(zbcListAdapter);
        kp_list.setAdapter(kpListAdapter);
        lszj_list.setAdapter(lszjListAdapter);
        return rootView;
    }

    /**
     * Feeds only the first adapter and ignores null; the label set at creation is not updated, so
     * it can disagree with the new data.
     */
    public void setData(List<RoomGoodsHisBean> beanList) {
        if (beanList != null) {
            zbcListAdapter.setData(beanList);
        }
    }

    /**
     * Same as setData, for the second list's adapter.
     */
    public void setData1(List<RoomGoodsHisBean> beanList) {
        if (beanList != null) {
            kpListAdapter.setData(beanList);
        }
    }

    /**
     * Same as setData, for the third list's adapter.
     */
    public void setData2(List<RoomGoodsHisBean> beanList) {
        if (beanList != null) {
            lszjListAdapter.setData(beanList);
        }
    }

    /**
     * Short toast on the stored context, skipped for null or empty text; the field keeps the last
     * toast shown.
     */
    public void showMsg(String msg) {
        if (null != msg && msg.length() != 0) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
