/*
 * Shows one row per shift report entry: the goods name followed by four numeric columns. Rows
 * reuse a ViewHolder kept in the view tag. setData swaps the list and triggers
 * notifyDataSetChanged, so the list view asks getView again for every visible position.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ShiftReportBean;

import java.util.ArrayList;
import java.util.List;

public class ShiftReportListAdapter extends BaseAdapter{
    public List<ShiftReportBean> reportBean;
    public Context context;
    public List<ViewHolder> viewList;

    public ShiftReportListAdapter(Context context, List<ShiftReportBean> reportBean) {
        this.context = context;
        this.reportBean = reportBean;
        viewList = new ArrayList<ViewHolder>();
    }

    /**
     * A null list is accepted and shows as zero rows, since getCount guards against it.
     */
    public void setData(List<ShiftReportBean> reportBean) {
        this.reportBean = reportBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return reportBean==null?0:reportBean.size();
    }

    @Override
    public Object getItem(int position) {

        return reportBean.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ShiftReportBean item = reportBean.get(position);

        ViewHolder holder;

        // Inflated with a null parent; the five column views are then found once and cached in the
        // tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.goodsreport_cell, null);

            holder = new ViewHolder();

            holder.str_goodname = (TextView) convertView
                    .findViewById(R.id.str_goodname);
            holder.dec_num = (TextView) convertView
                    .findViewById(R.id.dec_num);
            holder.dec_roomnum = (TextView) convertView
                    .findViewById(R.id.dec_roomnum);
            holder.start_num = (TextView) convertView
                    .findViewById(R.id.start_num);
            holder.end_num = (TextView) convertView
                    .findViewById(R.id.end_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.str_goodname.setText(item.str_goodname);
        // Appending an empty string turns each numeric field into its decimal text. setText then
        // receives a CharSequence rather than an int, which TextView would treat as a string
        // resource id.
        holder.dec_num.setText(item.dec_num+"");
        // The dec_roomnum column shows the entry's room_goodnum field.
        holder.dec_roomnum.setText(item.room_goodnum+"");
        holder.start_num.setText(item.start_num+"");
        holder.end_num.setText(item.end_num+"");

        // Every bind appends the holder, so reused rows add their holder again.
        viewList.add(holder);

        return convertView;

    }

    class ViewHolder {
        TextView str_goodname,dec_num,dec_roomnum,start_num,end_num;

    }
}
