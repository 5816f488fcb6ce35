/*
 * Supplies rows for a list of cleaning-process entries. Each row inflates
 * R.layout.cleanprocess_cell once, and its four child views are cached in a ViewHolder stored as
 * the row's tag. The row count follows the list handed to the constructor, and a null list gives
 * zero rows. Each bound row shows only its position plus one as its order number.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.CleanProcessBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the cleaning-process list: each row gets a 1-based order number from its position.
 */
public class ProcessListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference rather than copied; getCount treats null as an empty list.
     */
    private List<CleanProcessBean> cleanProcessBeen;
    private List<Bitmap> bitmaps = new ArrayList<>();

    public ProcessListAdapter(Context context, List<CleanProcessBean> cleanProcessBeen){
        this.context = context;
        this.cleanProcessBeen = cleanProcessBeen;
    }

    @Override
    public int getCount() {
        return cleanProcessBeen==null?0:cleanProcessBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return cleanProcessBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once and parked in the tag. Later reuses skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.cleanprocess_cell, null);

            holder = new ViewHolder();

            holder.image_order = (ImageView) convertView
                    .findViewById(R.id.image_order);

            holder.process_content = (TextView) convertView
                    .findViewById(R.id.process_content);
            holder.process_title = (TextView) convertView
                    .findViewById(R.id.process_title);
            holder.text_order = (TextView) convertView
                    .findViewById(R.id.text_order);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position 0 shows "1" and position 4 shows "5".
        holder.text_order.setText(String.valueOf(position+1));

        return convertView;
    }

    class ViewHolder {
        ImageView image_order;
        TextView  process_title,process_content,text_order;

    }

}
