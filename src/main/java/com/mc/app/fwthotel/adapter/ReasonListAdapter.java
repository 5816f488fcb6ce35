/*
 * Builds rows for audit records, each showing the remark as a reason, the room number and a count
 * of attached pictures. getView binds one record into a cached ViewHolder. When the record has
 * pictures, it makes the image area open ReasonImageWallActivity with the picture list under the
 * "imagelist" extra. setData swaps the backing list and calls notifyDataSetChanged so the list
 * rebuilds its rows.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.activity.ReasonImageWallActivity;
import com.mc.app.fwthotel.bean.StoreOrderAuditBean;

import java.util.ArrayList;
import java.util.List;

public class ReasonListAdapter  extends BaseAdapter {
    public List<StoreOrderAuditBean> storeOrderAuditBeanList;
    public Context context;
    public int uoid;
    /**
     * Receives the holder on every getView call, recycled rows included, so the same holder can be
     * appended many times.
     */
    public List<ViewHolder> viewList;

    public ReasonListAdapter(Context context, List<StoreOrderAuditBean> storeOrderAuditBeanList,int uoid) {
        this.context = context;
        this.storeOrderAuditBeanList = storeOrderAuditBeanList;
        this.uoid = uoid;
        viewList = new ArrayList<ViewHolder>();
    }

    /**
     * Replaces the list by reference; null is accepted and yields zero rows.
     */
    public void setData(List<StoreOrderAuditBean> storeOrderAuditBeanList) {
        this.storeOrderAuditBeanList = storeOrderAuditBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return storeOrderAuditBeanList==null?0:storeOrderAuditBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return storeOrderAuditBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final StoreOrderAuditBean storeOrderAuditBean = storeOrderAuditBeanList.get(position);

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.reason_list_cell, null);

            holder = new ViewHolder();

            holder.text_reason = (TextView) convertView
                    .findViewById(R.id.text_reason);
            holder.layout_image = (LinearLayout) convertView
                    .findViewById(R.id.layout_image);
            holder.text_size = (TextView) convertView
                    .findViewById(R.id.text_size);
            holder.text_roomno = (TextView) convertView
                    .findViewById(R.id.text_roomno);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null remark shows the fixed "none" reason text; otherwise the remark follows the
        // reason prefix.
        holder.text_reason.setText(storeOrderAuditBean.getStr_ReMark()==null?"原因:无":"原因:"+storeOrderAuditBean.getStr_ReMark());

        // A null picture list becomes an empty one, so the count reads 0 and the click branch
        // below is skipped. The final local is what the listener captures.
        final ArrayList<String> images = storeOrderAuditBean.getPiclist() == null?new ArrayList<String>():storeOrderAuditBean.getPiclist();

        holder.text_size.setText("图片信息(" + images.size() + "张)");

        holder.text_roomno.setText("房间号:"+storeOrderAuditBean.str_RoomNo);

        // The listener is rebuilt on every bind so it carries this record's pictures, not those of
        // whichever record used the recycled row before.
        if(images.size()!=0){

            holder.layout_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent(context, ReasonImageWallActivity.class);
                    it.putStringArrayListExtra("imagelist",images);
                    context.startActivity(it);

                }
            });

        }else {
            // a recycled row must not keep the previous row's image list
            holder.layout_image.setOnClickListener(null);
        }

        viewList.add(holder);


        return convertView;
    }

    class ViewHolder {
        public TextView text_reason;
        public TextView text_roomno;
        public TextView text_size;
        public LinearLayout layout_image;

    }
}
