/*
 * Supplies placement_cell rows for a list of PlaceMentCellBean objects, but getView binds none of
 * the bean's data, so every row shows the layout exactly as it was inflated.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.PlaceMentCellBean;

import java.util.ArrayList;
import java.util.List;

public class PlaceMentListAdapter extends BaseAdapter {
    private Context context;
    private List<PlaceMentCellBean> placeMentCellBeen;
    private List<Bitmap> bitmaps = new ArrayList<>();

    public PlaceMentListAdapter(Context context, List<PlaceMentCellBean> placeMentCellBeen) {
        this.context = context;
        this.placeMentCellBeen = placeMentCellBeen;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return placeMentCellBeen == null ? 0 : placeMentCellBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return placeMentCellBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row gets an empty ViewHolder as its tag; a recycled row is returned unchanged.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.placement_cell, null);
            ViewHolder viewHolder = new ViewHolder();
            view.setTag(viewHolder);
        } else {
            ViewHolder viewHolder = (ViewHolder) view.getTag();

        }

        return view;
    }

    /**
     * Has no fields, so the tag caches no child views.
     */
    class ViewHolder {
    }
}
