/*
 * Shows one read-only history list that the caller supplies, using GoodsHisAdapter and a "no
 * goods" label. Nothing here makes a request; the rows come through newInstance and can be
 * replaced later with setData.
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

public class GoodsSuppleHisFragment extends Fragment {
    public ListView  supple_list;
    public GoodsHisAdapter suppleListAdapter;
    public List<RoomGoodsHisBean> supplelist;
    public Context context;
    public GoodsSuppleHisFragment() {

    }
    /**
     * The list must be non-null, because onCreateView calls size() on it.
     */
    public static GoodsSuppleHisFragment newInstance(Context context, List<RoomGoodsHisBean> supplelist) {
        GoodsSuppleHisFragment goodsSuppleHisFragment = new GoodsSuppleHisFragment();
        goodsSuppleHisFragment.supplelist = supplelist;
        goodsSuppleHisFragment.context = context;
        return goodsSuppleHisFragment;
    }
    public TextView nogoods;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_goodssupplehis,container,false);
        supple_list = view.findViewById(R.id.supple_list);
        nogoods = view.findViewById(R.id.nogoods);
        // The label is only turned visible here, for a list that is empty at view creation, and
        // setData never changes it.
        if(supplelist.size() == 0){
            nogoods.setVisibility(View.VISIBLE);
        }
        suppleListAdapter = new GoodsHisAdapter(context,supplelist);
        supple_list.setAdapter(suppleListAdapter);
        return view;
    }
    /**
     * Ignores null. Call it only after onCreateView, since the adapter is built there.
     */
    public void setData(List<RoomGoodsHisBean> roomGoodsHisBeanList){
        if(roomGoodsHisBeanList != null ){
            suppleListAdapter.setData(roomGoodsHisBeanList);
        }
    }
    Toast toast;
    /**
     * Skips null or empty text; otherwise shows a short toast and keeps it in the field.
     */
    public void showMsg(String msg){
        if(msg!= null && msg.length()!=0){
            toast = Toast.makeText(context,msg,Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
