/*
 * Lists app version release notes. Each row shows a version title and its content, and clicking
 * the title bar shows or hides the content and turns the arrow image.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.AppVersionBean;

import java.util.List;

public class VersionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Package-private and may be null, in which case the list shows no rows.
     */
    List<AppVersionBean> appVersionBeen;

    public VersionAdapter(Context context, List<AppVersionBean> appVersionBeen) {
        this.context = context;
        this.appVersionBeen=appVersionBeen;
    }

    /**
     * Replaces the whole list and redraws. Open or closed rows are not reset, because that state
     * lives in the views.
     */
    public void setData(List<AppVersionBean> appVersionBeen) {
        this.appVersionBeen=appVersionBeen;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return appVersionBeen == null ? 0 : appVersionBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no bounds check, so it relies on getCount limiting the positions asked for.
        return appVersionBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AppVersionBean appVersionBean = (AppVersionBean) getItem(position);
        ViewHolder viewHolder ;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.version_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.text_content = view.findViewById(R.id.text_content);
            viewHolder.text_versionname = view.findViewById(R.id.text_versionname);
            viewHolder.image_left = view.findViewById(R.id.image_left);
            viewHolder.layout_version = view.findViewById(R.id.layout_version);
            viewHolder.layout_content = view.findViewById(R.id.layout_content);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.text_versionname.setText("版本"+appVersionBean.getStr_versionName()+"主要更新");
        viewHolder.text_content.setText(appVersionBean.getStr_content());
        // The listener is set again on every bind through this final copy, so it always acts on
        // the views of the row it belongs to.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.layout_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open or closed is read from the content's visibility, not from AppVersionBean.
                // Opening turns the arrow 90 degrees and closing sets it back to 0, so a reused
                // row keeps the open state of the row it showed before.
                if(finalViewHolder.layout_content.getVisibility()==View.GONE){
                    finalViewHolder.image_left.setRotation(90.0f);
                    finalViewHolder.layout_content.setVisibility(View.VISIBLE);
                }else{
                    finalViewHolder.image_left.setRotation(0.0f);
                    finalViewHolder.layout_content.setVisibility(View.GONE);
                }

            }

        });
        return view;
    }

    /**
     * Caches the row's child views, stored as the row's tag.
     */
    class ViewHolder{
        TextView text_content;
        TextView text_versionname;
        ImageView image_left;
        LinearLayout layout_version;
        LinearLayout layout_content;
    }
}
