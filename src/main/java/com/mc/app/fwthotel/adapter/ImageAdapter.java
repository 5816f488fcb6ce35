/*
 * Grid adapter for image URLs. Each cell is loaded with Glide only when the idle flag was true at
 * construction; otherwise every cell shows the loading drawable. The flag is set only in the
 * constructor, and setData replaces the URL list and redraws.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mc.app.fwthotel.R;

import java.util.List;

/**
 * 照片墙的 GridView 适配器：网格静止时才用 Glide 加载图片，滑动中只显示占位图
 */
public class ImageAdapter extends BaseAdapter {
    private List<String> urls;
    private Context context;
    private boolean isGridViewIdle;

    public ImageAdapter(List<String> urls, Context context, boolean isGridViewIdle) {
        this.urls = urls;
        this.context = context;
        this.isGridViewIdle = isGridViewIdle;
    }

    public void setData(List<String> urls) {
        this.urls = urls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled cell is available. Reused cells get their ImageView from
        // the holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When not idle, cells get the loading drawable without starting any request, so no loads
        // begin while the flag is false.
        if (isGridViewIdle) {
            Glide.with(context)
                    .load(urls.get(position))
                    .placeholder(R.drawable.ic_loading)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.ic_loading);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView image;
    }
}
