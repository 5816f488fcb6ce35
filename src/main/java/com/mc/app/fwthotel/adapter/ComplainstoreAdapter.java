/*
 * Binds complaint records to list rows. Each row shows the date, the complaint text, the first
 * child record's text, the handling result and the status, plus the store name and order number
 * when type is 0. Each row also has two image grids, one for the record's photos and one for the
 * first child's. Tapping the row header expands or collapses the detail section and turns the
 * arrow. Each grid gets a fresh inner GridAdapter that loads image URLs with Glide, and tapping a
 * photo opens a preview of that list at the tapped position.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ComplainstoreBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ComplainstoreAdapter extends BaseAdapter {
    public Context context;
    /**
     * May be null or replaced through setData; getCount treats null as no rows, while getItem and
     * getView expect a valid index into a non-null list.
     */
    public List<ComplainstoreBean> complainstoreBeans;
    /**
     * Both grid adapter fields are overwritten on every bind, so they hold the adapters of the
     * most recently bound row rather than one per row.
     */
    public GridAdapter gridAdapter;
    public GridAdapter gridAdapter1;
    // 0 shows store name and order number, otherwise they are hidden
    public int type=0;

    public ComplainstoreAdapter(Context context, List<ComplainstoreBean> complainstoreBeans,int type) {
        this.context = context;
        this.complainstoreBeans = complainstoreBeans;
        this.type = type;
    }
    /**
     * Keeps the given list by reference and asks the list to redraw all rows from it.
     */
    public void setData(List<ComplainstoreBean> complainstoreBeans) {
        this.complainstoreBeans = complainstoreBeans;
        notifyDataSetChanged();
    }

    public int getCount() {
        return complainstoreBeans == null ? 0 : complainstoreBeans.size();
    }
    public Object getItem(int i) {
        return complainstoreBeans.get(i);
    }
    public long getItemId(int i) {
        return i;
    }
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ComplainstoreBean complainstoreBean= complainstoreBeans.get(i);
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is passed; its child views are cached in a
        // ViewHolder tag so later binds skip findViewById.
        if (view==null) {
            view = LayoutInflater.from(context).inflate(R.layout.complain_cell, null);
            viewHolder=new ViewHolder();
            viewHolder.layout_main=view.findViewById(R.id.layout_main);
            viewHolder.layout_complaindetail=view.findViewById(R.id.layout_complaindetail);
            viewHolder.storename=view.findViewById(R.id.storename);
            viewHolder.datetime=view.findViewById(R.id.datetime);
            viewHolder.image_arrow=view.findViewById(R.id.image_arrow);
            viewHolder.text_orderno=view.findViewById(R.id.text_orderno);
            viewHolder.layout_orderno=view.findViewById(R.id.layout_orderno);
            viewHolder.text_content=view.findViewById(R.id.text_content);
            viewHolder.text_content1=view.findViewById(R.id.text_content1);
            viewHolder.text_status=view.findViewById(R.id.text_status);
            viewHolder.text_result=view.findViewById(R.id.text_result);
            viewHolder.gridView_list=view.findViewById(R.id.gridView_list);
            viewHolder.gridView_list1=view.findViewById(R.id.gridView_list1);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if(type==0){
            viewHolder.storename.setText(complainstoreBean.ReceiveName==null?"":complainstoreBean.ReceiveName);
            viewHolder.text_orderno.setText(complainstoreBean.getOrderNo() == null ? "" : complainstoreBean.getOrderNo());
        }else {
            viewHolder.storename.setText("");
            viewHolder.text_orderno.setText("");
            viewHolder.layout_orderno.setVisibility(View.GONE);
        }
        viewHolder.datetime.setText(complainstoreBean.getComplaintDate()==null?"":complainstoreBean.getComplaintDate());
        viewHolder.text_content.setText(complainstoreBean.getComplaintMark()==null?"":complainstoreBean.getComplaintMark());
        // Only the first child record is shown here; any further children are not displayed.
        if (complainstoreBean.getChild() != null && complainstoreBean.getChild().size()> 0) {
            viewHolder.text_content1.setText(complainstoreBean.getChild().get(0).getComplaintMark()==null?"":complainstoreBean.getChild().get(0).getComplaintMark());
        } else {
            viewHolder.text_content1.setText("");
        }
        viewHolder.text_result.setText(complainstoreBean.getHandleMark()==null?"":complainstoreBean.getHandleMark());
        viewHolder.text_status.setText(complainstoreBean.getStatsName()==null?"":complainstoreBean.getStatsName());
        // widthPixels divided by densityDpi is the screen width in whole inches, used as the
        // column count with a floor of 3; for example 1080 px at 480 dpi gives 2, which is raised
        // to 3.
        int columns=context.getResources().getDisplayMetrics().widthPixels/context.getResources().getDisplayMetrics().densityDpi;
        if(columns<3){
            columns=3;
        }
        viewHolder.gridView_list.setNumColumns(columns);
        viewHolder.gridView_list1.setNumColumns(columns);
        // The listener is set again on every bind so it captures this position's bean; otherwise a
        // recycled row would open the photos of the record it showed before.
        viewHolder.gridView_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(context);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(complainstoreBean.getImgs());
                intent.setshowdelete(false);
                context.startActivity(intent);

            }
        });
        // The child grid's click listener is attached only when a child exists, and it previews
        // the first child's photos.
        if (complainstoreBean.getChild() != null && complainstoreBean.getChild().size()> 0) {
            viewHolder.gridView_list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(context);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(complainstoreBean.getChild().get(0).getImgs());
                    intent.setshowdelete(false);
                    context.startActivity(intent);

                }
            });
        }

        // A final copy is needed so the click listener below can capture the holder.
        final ViewHolder finalViewHolder = viewHolder;
        // The header toggles the detail section: if it is visible, it is hidden and the arrow goes
        // back to 0 degrees; otherwise it is shown and the arrow turns to 90 degrees.
        viewHolder.layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalViewHolder.layout_complaindetail.getVisibility()==View.VISIBLE){
                    finalViewHolder.image_arrow.setRotation(0);
                    finalViewHolder.layout_complaindetail.setVisibility(View.GONE);

                }else {
                    finalViewHolder.image_arrow.setRotation(90);
                    finalViewHolder.layout_complaindetail.setVisibility(View.VISIBLE);
                    // Requests a garbage collection after expanding; the runtime is free to ignore
                    // the request.
                    System.gc();

                }
            }
        });
        if (complainstoreBean.getImgs()!=null&&complainstoreBean.getImgs().size() != 0) {
            gridAdapter=new GridAdapter(complainstoreBean.getImgs());
            finalViewHolder.gridView_list.setAdapter(gridAdapter);
            // Moves the grid's selection to the last image index.
            finalViewHolder.gridView_list.setSelection(complainstoreBean.getImgs().size() - 1);
            ViewGroup.LayoutParams params = finalViewHolder.gridView_list.getLayoutParams();
            // The row count rounds up at three images per row. For example, 7 images give 7/3 = 2,
            // plus 1 for the remainder, so 3 rows; 6 images give exactly 2.
            int row=complainstoreBean.getImgs().size()/3;
            if(complainstoreBean.getImgs().size()%3==0){
                row=row;
            }else {
                row=row+1;
            }
            // Builds a detached first cell and measures it with both specs 0, which is unspecified
            // mode, to get its natural height; the grid sizing takes every cell to share that
            // height.
            View item = gridAdapter.getView(0, null, finalViewHolder.gridView_list);
            //测量item的宽高
            item.measure(0, 0);
            int itemHeight= item.getMeasuredHeight();
            // The grid gets a fixed height that covers all rows, for example 3 rows of 100 px
            // cells give 300 px.
            params.height = itemHeight*row;
            //设置控件的宽高
            finalViewHolder.gridView_list.setLayoutParams(params);
        }else {
            // With no images, an empty adapter clears any photos left over from a recycled row.
            gridAdapter=new GridAdapter(new ArrayList<String>());
            finalViewHolder.gridView_list.setAdapter(gridAdapter);
        }
        // Child images follow the same sizing rule as the main grid; with no child, gridView_list1
        // gets an empty adapter.
        if (complainstoreBean.getChild() != null && complainstoreBean.getChild().size()> 0) {
            if (complainstoreBean.getChild().get(0).getImgs() != null && complainstoreBean.getChild().get(0).getImgs().size() != 0) {
                gridAdapter1 = new GridAdapter(complainstoreBean.getChild().get(0).getImgs());
                finalViewHolder.gridView_list1.setAdapter(gridAdapter1);
                finalViewHolder.gridView_list1.setSelection(complainstoreBean.getChild().get(0).getImgs().size() - 1);
                ViewGroup.LayoutParams params1 = finalViewHolder.gridView_list1.getLayoutParams();
                int row1 = complainstoreBean.getChild().get(0).getImgs().size() / 3;
                if (complainstoreBean.getChild().get(0).getImgs().size() % 3 == 0) {
                    row1 = row1;
                } else {
                    row1 = row1 + 1;
                }
                View item1 = gridAdapter1.getView(0, null, finalViewHolder.gridView_list1);
                //测量item的宽高
                item1.measure(0, 0);
                int itemHeight1 = item1.getMeasuredHeight();
                params1.height = itemHeight1 * row1;
                //设置控件的宽高
                finalViewHolder.gridView_list1.setLayoutParams(params1);
            } else {
                gridAdapter1 = new GridAdapter(new ArrayList<String>());
                finalViewHolder.gridView_list1.setAdapter(gridAdapter1);
            }
        } else {
            gridAdapter1 = new GridAdapter(new ArrayList<String>());
            finalViewHolder.gridView_list1.setAdapter(gridAdapter1);
        }
        return view;
    }
    /**
     * Image grid adapter over a list of URL strings. getCount calls size on that list, so it must
     * not be null, and callers pass an empty ArrayList when there are no images.
     */
    private class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<String> listUrls;
        private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(2);

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return listUrls.size();
        }

        @Override
        public String getItem(int position) {
            return listUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_image, parent, false);
                // Each time a new cell is inflated on API levels above Gingerbread, the calling
                // thread's StrictMode policy is replaced with one that permits all operations, and
                // the change stays on that thread.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);
                }
                holder.image = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Glide shows the loading placeholder until the URL loads and then cross-fades the
            // image in; loading into a recycled ImageView replaces the earlier request for it.
            Glide.with(context)
                    .load(listUrls.get(position))
                    .placeholder(R.drawable.ic_loading)
                    .crossFade()
                    .into(holder.image);
            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }
    /**
     * Caches one complaint row's child views and is stored as that row view's tag.
     */
    class ViewHolder {
        LinearLayout layout_main;
        LinearLayout layout_complaindetail;
        TextView storename;
        TextView datetime;
        ImageView image_arrow;
        TextView text_orderno;
        LinearLayout layout_orderno;
        TextView text_content;
        TextView text_content1;
        TextView text_status;
        TextView text_result;
        GridView gridView_list;
        GridView gridView_list1;

    }

}
