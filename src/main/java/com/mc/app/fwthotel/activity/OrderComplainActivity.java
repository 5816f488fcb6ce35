/*
 * Shows the complaint filed against one order and lets the user add a further complaint while the
 * record has no child entries. onCreate binds the views and reads the order number, uoid and store
 * name from the launching intent. onResume then calls initData, which queries complaintSearch for
 * that order number. initData fills the texts, the two image grids and the visibility of the extra
 * action from the first returned record and its first child. Tapping the extra action runs
 * complaint, which repeats the query to decide whether to open ComplaintActivity.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ComplainstoreBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderComplainActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.tv_extra)
    public TextView tv_extra;
    @BindView(R.id.linear_extra)
    public LinearLayout linear_extra;

    /**
     * Loading dialog shared by complaint and initData. Each request replaces it, and the request
     * closes it on its result and error paths.
     */
    private Dialog mWeiboDialog;
    @BindView(R.id.storename)
    TextView storename;
    @BindView(R.id.datetime)
    TextView datetime;
    @BindView(R.id.text_orderno)
    TextView text_orderno;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.text_content1)
    TextView text_content1;
    @BindView(R.id.text_result)
    TextView text_result;
    /**
     * Shows the images of the first child record. gridView_list shows the images of the main
     * record.
     */
    @BindView(R.id.gridView_list1)
    GridView gridView_list1;
    @BindView(R.id.gridView_list)
    GridView gridView_list;
    @BindView(R.id.text_status)
    TextView text_status;

    /**
     * Both adapters are rebuilt from each initData response, replacing the previous ones, and each
     * holds its own list of image URLs.
     */
    public GridAdapter gridAdapter1;
    public GridAdapter gridAdapter;
    //intent数据
    public String orderno;
    /**
     * Defaults to 0 when the intent has no uoid extra. It is only forwarded to ComplaintActivity.
     */
    public int uoid;
    public String store_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordercomplain);
        ButterKnife.bind(this);
        // orderno and store_name are null when their extras are missing. A null or empty orderno
        // makes initData show an error message instead of querying.
        uoid=getIntent().getIntExtra("uoid",0);
        orderno = getIntent().getStringExtra("orderno");
        store_name= getIntent().getStringExtra("storename");
        // Fixed header title and extra-action label. The record fields are only filled once
        // initData gets a response.
        tv_header_title.setText("投诉详情");
        tv_extra.setText("追加投诉");
    }

    @OnClick(R.id.rl_left)
    public void back() {

        // Bound to the header's left area. It closes the screen without setting a result.
        finish();
    }

    @OnClick(R.id.linear_extra)
    public void complaint() {

        // Runs the same search as initData, with the same fixed arguments and this order number,
        // so the choice below is based on the server's current record. It does not depend on what
        // the screen happened to show.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        Api.getInstance().mApiService.complaintSearch(Params.complaintSearchParams(0, 15, 1, orderno)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<ComplainstoreBean>>>() {

                    @Override
                    public void onCompleted() {
                        // The dialog is closed on completion, on error and on each item, so no
                        // terminal path leaves it showing.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<List<ComplainstoreBean>> data) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // State 1 is the only value treated as success. Any other state shows the
                        // server's message.
                        if (data.getState() == 1) {
                            if (data.getObj() != null) {
                                // With a non-empty list, only the first record decides. If it has
                                // no children, ComplaintActivity opens with parent_id set to its
                                // PKID. If it has children, only a message is shown. An empty list
                                // opens ComplaintActivity without parent_id, and a null list does
                                // nothing.
                                if (data.getObj().size() > 0) {
                                    ComplainstoreBean c = data.getObj().get(0);
                                    if (c.getChild() == null || c.getChild().size() == 0) {
                                        Intent it = new Intent(OrderComplainActivity.this, ComplaintActivity.class);
                                        it.putExtra("uoid", uoid);
                                        it.putExtra("storename", store_name);
                                        it.putExtra("parent_id", c.getPKID());
                                        startActivity(it);
                                    }else {
                                        showMsg("您已经追加投诉过了");
                                    }

                                }else {
                                    Intent it = new Intent(OrderComplainActivity.this, ComplaintActivity.class);
                                    it.putExtra("uoid", uoid);
                                    it.putExtra("storename", store_name);
                                    startActivity(it);
                                }

                            }
                        }else {
                            showMsg(data.getMsg());
                        }

                    }
                });
    }

    /**
     * Fills the screen from the first record returned for orderno. Only that record and its first
     * child are read. Fields that are null are shown as empty text, so a partial record still
     * renders.
     */
    public void initData(){
        if (StringUtil.isNullOrEmpty(orderno)) {
            showMsg("获取订单信息失败");
        }else {

            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
            Api.getInstance().mApiService.complaintSearch(Params.complaintSearchParams(0, 15, 1, orderno)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes())
                    .subscribe(new MySubscriber<ResponseBean<List<ComplainstoreBean>>>() {

                        @Override
                        public void onCompleted() {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            Toast.makeText(OrderComplainActivity.this, e.getCause().getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(ResponseBean<List<ComplainstoreBean>> data) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            // A successful response with a null or empty list leaves every view as
                            // it was.
                            if (data.getState() == 1) {
                                if (data.getObj()!=null&&data.getObj().size()>0){
                                    final ComplainstoreBean complainstoreBean = data.getObj().get(0);
                                    storename.setText(complainstoreBean.ReceiveName==null?"":complainstoreBean.ReceiveName);
                                    datetime.setText(complainstoreBean.getComplaintDate()==null?"":complainstoreBean.getComplaintDate());
                                    text_orderno.setText(complainstoreBean.getOrderNo()==null?"":complainstoreBean.getOrderNo());
                                    text_content.setText(complainstoreBean.getComplaintMark()==null?"":complainstoreBean.getComplaintMark());
                                    // text_content1 is only written when a child exists, so
                                    // without one it keeps its previous text.
                                    if (complainstoreBean.getChild()!=null && complainstoreBean.getChild().size()>0){
                                        text_content1.setText(complainstoreBean.getChild().get(0).getComplaintMark()==null?"":complainstoreBean.getChild().get(0).getComplaintMark());
                                    }
                                    text_result.setText(complainstoreBean.getHandleMark()==null?"":complainstoreBean.getHandleMark());
                                    text_status.setText(complainstoreBean.getStatsName()==null?"":complainstoreBean.getStatsName());
                                    //根据分辨率设置每行数
                                    int columns = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
                                    if (columns < 3) {
                                        columns = 3;
                                    }
                                    gridView_list.setNumColumns(columns);
                                    gridView_list1.setNumColumns(columns);

                                    // Opens the photo preview at the tapped position over the main
                                    // record's full image list, with setshowdelete passed false.
                                    // The listener captures complainstoreBean, so it previews the
                                    // record from the latest response that set it.
                                    gridView_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                            String item = (String) parent.getItemAtPosition(position);
                                            PhotoPreviewIntent intent = new PhotoPreviewIntent(OrderComplainActivity.this);
                                            intent.setCurrentItem(position);
                                            intent.setPhotoPaths(complainstoreBean.getImgs());
                                            intent.setshowdelete(false);
                                            startActivity(intent);
                                        }
                                    });
                                    // The child grid gets a click listener only when a child
                                    // exists. Its preview uses the first child's images.
                                    if (complainstoreBean.getChild()!=null && complainstoreBean.getChild().size()>0){
                                        gridView_list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                String item = (String) parent.getItemAtPosition(position);
                                                PhotoPreviewIntent intent = new PhotoPreviewIntent(OrderComplainActivity.this);
                                                intent.setCurrentItem(position);
                                                intent.setPhotoPaths(complainstoreBean.getChild().get(0).getImgs());
                                                intent.setshowdelete(false);
                                                startActivity(intent);
                                            }
                                        });

                                        // INVISIBLE hides the extra action once the record has a
                                        // child but keeps its space in the layout. Without a child
                                        // it is shown again, because each refresh sets it
                                        // explicitly.
                                        linear_extra.setVisibility(View.INVISIBLE);
                                    }else {
                                        linear_extra.setVisibility(View.VISIBLE);
                                    }

                                    // With no images, the else branch installs an empty adapter,
                                    // so stale images from an earlier refresh are cleared.
                                    if (complainstoreBean.getImgs()!=null && complainstoreBean.getImgs().size()!=0){
                                        gridAdapter = new GridAdapter(complainstoreBean.getImgs());
                                        gridView_list.setAdapter(gridAdapter);
                                        // Scrolls the grid to the last image index.
                                        gridView_list.setSelection(complainstoreBean.getImgs().size() - 1);

                                        // The grid sits inside scrolling content, so its height is
                                        // fixed to fit every row, counted at three images a row.
                                        ViewGroup.LayoutParams params = gridView_list.getLayoutParams();
                                        // This is a ceiling division by three. For example, 7
                                        // images give 7 / 3 = 2 with remainder 1, so 3 rows. 6
                                        // images give exactly 2 rows.
                                        int num_size = complainstoreBean.getImgs().size() / 3;
                                        if (complainstoreBean.getImgs().size() % 3 != 0) num_size++;
                                        // The first cell is built and measured with spec 0, which
                                        // is UNSPECIFIED, and its height is used for every row.
                                        // The enclosing size check guarantees that position 0
                                        // exists.
                                        View listItem = gridAdapter.getView(0, null, gridView_list);
                                        listItem.measure(0, 0);
                                        int individual_height = listItem.getMeasuredHeight();
                                        params.height = individual_height * num_size;
                                        gridView_list.setLayoutParams(params);
                                    }else {
                                        gridAdapter = new GridAdapter(new ArrayList<String>() );
                                        gridView_list.setAdapter(gridAdapter);

                                    }

                                    // Sizes the child grid the same way as the main grid, but only
                                    // when a child exists. Otherwise gridView_list1 keeps whatever
                                    // adapter it already had.
                                    if (complainstoreBean.getChild()!=null && complainstoreBean.getChild().size()>0){
                                        if (complainstoreBean.getChild().get(0).getImgs()!=null && complainstoreBean.getChild().get(0).getImgs().size()!=0){
                                            gridAdapter1 = new GridAdapter(complainstoreBean.getChild().get(0).getImgs());
                                            gridView_list1.setAdapter(gridAdapter1);
                                            gridView_list1.setSelection(complainstoreBean.getChild().get(0).getImgs().size() - 1);

                                            ViewGroup.LayoutParams params = gridView_list1.getLayoutParams();
                                            int num_size = complainstoreBean.getChild().get(0).getImgs().size() / 3;
                                            if (complainstoreBean.getChild().get(0).getImgs().size() % 3 != 0) num_size++;
                                            View listItem = gridAdapter1.getView(0, null, gridView_list1);
                                            listItem.measure(0, 0);
                                            int individual_height = listItem.getMeasuredHeight();
                                            params.height = individual_height * num_size;
                                            gridView_list1.setLayoutParams(params);
                                        }else {
                                            gridAdapter1 = new GridAdapter(new ArrayList<String>() );
                                            gridView_list1.setAdapter(gridAdapter1);

                                        }


                                    }



                                }
                            }else {
                                // Shows the server message for any state other than 1.
                                Toast.makeText(OrderComplainActivity.this, data.getMsg(),
                                        Toast.LENGTH_LONG).show();
                            }


                        }
                    });

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, for example after ComplaintActivity closes, so the
        // record, grids and extra action reflect the server's latest data.
        initData();
    }


    /**
     * Backs an image grid with a list of image URL strings. getItem returns the URL itself, which
     * is why the click listeners can cast the item to String.
     */
    private class GridAdapter extends BaseAdapter {

        /**
         * Caches the cell's ImageView in the view's tag, so recycled cells skip the findViewById
         * lookup.
         */
        class ViewHolder {


            ImageView image;
        }

        private LayoutInflater inflater;
        private ArrayList<String> listUrls;
        private ExecutorService fixedThreadPool;

        public GridAdapter(ArrayList<String> listUrls) {
            fixedThreadPool = Executors.newFixedThreadPool(2);
            this.listUrls = listUrls;
            inflater = LayoutInflater.from(OrderComplainActivity.this);
        }

        @Override
        public int getCount() {
            // The list is read directly, so the constructor needs a non-null list, and initData
            // passes an empty one when there are no images.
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
            ViewHolder holder;
            // A null convertView means no recycled cell is available. A new one is inflated and
            // its holder is stored as the tag for later reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_image, parent, false);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                            .permitAll().build();
                    StrictMode.setThreadPolicy(policy);
                }
                holder.image = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Runs on every bind, including recycled cells, so each cell loads the URL for its
            // current position. The placeholder shows until Glide finishes loading.
            Glide.with(OrderComplainActivity.this).load(listUrls.get(position)).placeholder(R.drawable.ic_loading).into(holder.image);


            return convertView;
        }

    }
}
