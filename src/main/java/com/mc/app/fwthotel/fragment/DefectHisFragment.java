/*
 * Shows two read-only history lists that the caller supplies, each in its own ListView with its
 * own GoodsHisAdapter and its own "no goods" label. Nothing here makes a request: the data comes
 * through newInstance and can later be swapped through setData and setData1.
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

public class DefectHisFragment extends Fragment {
    public ListView defect_list;
    public ListView defect_list1;
    public GoodsHisAdapter defectListAdapter;
    public List<RoomGoodsHisBean> defectlist;
    public List<RoomGoodsHisBean> defectlist1;
    public GoodsHisAdapter defectList1Adapter;
    public Context context;
    public DefectHisFragment() {

    }
    /**
     * Both lists must be non-null, because onCreateView calls size() on them before building the
     * adapters.
     */
    public static DefectHisFragment newInstance(Context context, List<RoomGoodsHisBean> defectlist,List<RoomGoodsHisBean> defectlist1){
        DefectHisFragment  fragment = new DefectHisFragment ();
        fragment.defectlist = defectlist;
        fragment.defectlist1 = defectlist1;
        fragment.context = context;
        return fragment;
    }
    public TextView nogoods,nogoods1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_defecthis, container,false);
        defect_list = view.findViewById(R.id.defect_list);
        nogoods = view.findViewById(R.id.nogoods);
        // The label is only ever made visible here, when the list is empty at view creation; its
        // starting visibility comes from the layout.
        if(defectlist.size() == 0){
            nogoods.setVisibility(View.VISIBLE);
        }
        defect_list1 = view.findViewById(R.id.defect_list1);
        nogoods1 = view.findViewById(R.id.nogoods1);
        if(defectlist1.size() == 0){
            nogoods1.setVisibility(View.VISIBLE);
        }
        defectListAdapter = new GoodsHisAdapter(context,defectlist);
        defectList1Adapter = new GoodsHisAdapter(context,defectlist1);
        defect_list.setAdapter(defectListAdapter);
        defect_list1.setAdapter(defectList1Adapter);
        return view;
    }
    /**
     * Replaces the rows of the first list only. A null argument is ignored, and the no-goods label
     * is not updated. Call it only after onCreateView, where the adapter is created.
     */
    public void setData(List<RoomGoodsHisBean> roomGoodsHisBeanList){
        if(roomGoodsHisBeanList != null ){
            defectListAdapter.setData(roomGoodsHisBeanList);
        }
    }
    /**
     * Same as setData, but for the second list and its adapter.
     */
    public void setData1(List<RoomGoodsHisBean> roomGoodsHisBeanList){
        if(roomGoodsHisBeanList != null ){
            defectList1Adapter.setData(roomGoodsHisBeanList);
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
