/*
 * Screen for one room of an order, where staff attach up to 12 photos and a remark and send them
 * to the server. onCreate reads the order id and room number, loads the room's details (bed type,
 * existing remark, stored image count) and reports arrival with confirmRooomTime flag 0. A grid
 * shows the chosen photos plus a trailing "000000" tile. Tapping that tile opens the picker, and
 * tapping a photo opens the preview; the result comes back in onActivityResult and is stored in
 * imagelist. Save compresses and base64-encodes the photos on a worker thread, then uploads them.
 * Results are passed to the UI thread through MyHandler. On success, leave() sends flag 1 and
 * closes every activity registered in App.finshRoomstore.
 */
package com.mc.app.fwthotel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleOrderDetailBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.BitmapUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上传房间图片
 */
public class UploadRoomActivity extends BaseActivity {
    /**
     * Request codes that let onActivityResult tell the picker's result from the preview's result.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    @BindView(R.id.bedtype)
    public TextView bedtype;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.gridView_list)
    public GridView gridView_list;
    /**
     * Both are read from the launching intent. uoid falls back to 0 when the extra is absent.
     * Together they identify the room in every server call.
     */
    public int uoid;
    public String roomno;
    @BindView(R.id.text_remark)
    public EditText remark;
    @BindView(R.id.text_maxlength)
    public TextView text_maxlength;
    @BindView(R.id.button_save)
    public Button button_save;
    @BindView(R.id.roomno)
    public TextView text_roomno;
    @BindView(R.id.layout_image)
    public LinearLayout layout_image;
    @BindView(R.id.imageSize)
    public TextView imageSize;
    /**
     * Rebuilt on every selection. The adapter wraps imagePaths itself, not a copy, so its 13-entry
     * trim also changes imagePaths.
     */
    private GridAdapter gridAdapter;
    /**
     * Backs the grid. It is also passed to the picker as the current selection and to the preview
     * as the photo list. Besides photo paths it holds the "000000" tile at the end, unless 12
     * photos are chosen.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Created on the main thread along with the activity, so a Handler built with no arguments
     * posts to the main looper. Background code uses it to touch the dialog and show messages.
     */
    private MyHandler myHandler = new MyHandler();
    /**
     * A single field shared by updateData, save and leave. Each of them replaces it with a new
     * loading dialog, and the callbacks close whichever dialog it holds at that moment.
     */
    private Dialog mWeiboDialog;
    /**
     * The last selection returned by the picker or the preview. It is used both by the save check
     * and by the upload.
     */
    private ArrayList<String> imagelist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadroom);
        ButterKnife.bind(this);
        App.finshRoomstore.add(this);
        uoid=getIntent().getIntExtra("uoid",0);
        roomno=getIntent().getStringExtra("roomno");
        tv_header_title.setText("上传房间图片("+roomno+"房间)");
        text_roomno.setText("房间号:"+roomno);
        //自适应栏目数量
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Screen width divided by dots per inch gives the width in whole inches, used as the
        // column count. For example, 1080 / 480 = 2, which is raised to the minimum of 3.
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        int columns = widthPixels / densityDpi;
        if (columns < 3) {
            columns = 3;
        }
        gridView_list.setNumColumns(columns);
        gridView_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = (String) parent.getItemAtPosition(position);
                // The "000000" entry is the add-photo tile, not a file path.
                if ("000000".equals(path)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(UploadRoomActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(12); // 最多选择照片数量
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(UploadRoomActivity.this);
                    // The preview opens at the tapped position. This works because the add tile is
                    // always last, so photo positions start at 0.
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        // The grid starts with only the add tile. imagelist is still empty at this point, which
        // save() treats as "no photos".
        imagePaths.add("000000");
        gridAdapter = new GridAdapter(imagePaths);
        gridView_list.setAdapter(gridAdapter);
        // updateData() and arriveRoom() are started together and both run asynchronously, so their
        // responses may arrive in either order.
        updateData();
        //客人到达房间请求提交信息
        arriveRoom();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker and preview results are ignored, so the previous selection
        // stays.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    loadAdpater(list);
                    // imagelist becomes the same list that loadAdpater just changed, so it ends
                    // with the "000000" entry. For 3 photos it has 4 entries, which is why the
                    // save check and the upload count subtract one.
                    this.imagelist = list;
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> previewList = data.getStringArrayListExtra("preview_result");
                    loadAdpater(previewList);
                    this.imagelist = previewList;
                    break;
            }
        }
    }

    /**
     * @param paths 已选中的照片地址， 用于更新九宫格
     */
    private void loadAdpater(ArrayList<String> paths) {
        // imagePaths is cleared in place rather than replaced, because the item click listener and
        // the picker intent refer to this same list.
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        // List.remove(Object) removes only the first "000000", so a returned list keeps a single
        // placeholder and it is moved to the end.
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        imagePaths.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths);
        gridView_list.setAdapter(gridAdapter);
        try {
            JSONArray obj = new JSONArray(imagePaths);
            Log.e("--", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid adapter over a list of paths, where "000000" draws the add-photo icon and every other
     * entry is loaded from its path with Glide.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // A list of 13 entries means 12 photos plus the add tile. The tile is dropped, which
            // matches the picker's maximum of 12. Because listUrls is imagePaths, the tile also
            // disappears from the list handed to the picker and preview.
            if (listUrls.size() == 13) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(UploadRoomActivity.this);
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
            ViewHolder holder;
            // Row views are reused. The ViewHolder stored in the tag avoids a findViewById call on
            // every bind.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_image, parent, false);
                holder.image = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String path = listUrls.get(position);
            if (path.equals("000000")) {
                holder.image.setImageResource(R.mipmap.photo);
            } else {
                Glide.with(UploadRoomActivity.this)
                        .load(path)
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop().crossFade().into(holder.image);
            }
            return convertView;
        }


        class ViewHolder {
            ImageView image;
        }
    }

    @OnClick(R.id.rl_left)
    public void back(){
        finish();
    }
    @OnClick(R.id.button_save)
    public void save(){
        String te_remark = remark.getText().toString();
        if(imagelist.size()<2 && te_remark.length()==0){
            leave();
            return;
        }
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中...");
        // Decoding and compressing photos is slow, so it runs on a new thread. Everything after
        // this point reaches the UI only through MyHandler.
        Thread thread = new Thread(new MyThread());
        thread.start();
    }
    //客人到达房间请求提交信息
    public void arriveRoom(){
        Api.getInstance().mApiService.confirmRooomTime(Params.getConfirmRoomTimeParams(uoid,roomno,0)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> roomResponseBean) {
                        String msg = roomResponseBean.getMsg();
                        if(roomResponseBean.getState()!=1){
                            showMsg(msg);
                        }
                    }
                });
    }
    /**
     * Finishes every activity registered in App.finshRoomstore, which includes this one (added in
     * onCreate). It then sets result code 1 for the caller and finishes.
     */
    public void goRoomCenter(){
        for(Activity activity:App.finshRoomstore){
            activity.finish();
        }
        setResult(1);
        finish();
    }
    /**
     * Called directly from save() when there is nothing to upload, and from MyHandler after a
     * successful upload. Only a state of 1 closes the room screens; any other state shows the
     * server's message and keeps the user here.
     */
    public void leave(){
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中...");
        Api.getInstance().mApiService.confirmRooomTime(Params.getConfirmRoomTimeParams(uoid,roomno,1)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Object>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> roomResponseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        String msg = roomResponseBean.getMsg();
                        if(roomResponseBean.getState()==1){
                            goRoomCenter();
                        }else{
                            showMsg(msg);
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @OnClick(R.id.layout_image)
    public void showImages(){
        // Reachable only while layout_image is clickable. updateData() disables it when the server
        // reports zero stored images.
        Intent it_image=new Intent(this,RoomImageWallActivity.class);
        it_image.putExtra("uoid",uoid);
        it_image.putExtra("roomno",roomno);
        startActivity(it_image);
    }
    /**
     * Also runs when updateData() fills the remark from the server, so the counter matches the
     * loaded text. It only shows the length; it does not limit it.
     */
    @OnTextChanged(R.id.text_remark)
    public void changeRemark(){
        String str = remark.getText().toString();
        text_maxlength.setText(String.valueOf(str.length()) + "/100");
    }
    class MyThread implements Runnable{
        @Override
        public void run() {
            uploaddata();
        }
    }
    /**
     * Runs on the MyThread worker and must not touch views directly. It reads the remark text,
     * then turns each non-placeholder path into a base64 image.
     */
    public void uploaddata(){
        List<String> imagebase64=new ArrayList<>();
        String te_remark=remark.getText().toString();
        int index=1;
        // imagelist includes the add tile, so one is subtracted. For example, 3 photos plus the
        // tile give total 3, and the progress text runs from (1/3) to (3/3).
        int total=imagelist.size()-1;
        Bitmap bitmap;
        for(String filepath:imagelist){
            if(!filepath.equals("000000")){
                updateLoadingText("压缩图片中.."+"("+String.valueOf(index)+"/"+String.valueOf(total)+")");
                index++;
                bitmap=BitmapFactory.decodeFile(filepath);
                // The decoded bitmap is passed through BitmapUtil with 400 before encoding. Any
                // image whose encoding returns null is left out, so fewer images than total may be
                // sent.
                bitmap= BitmapUtil.getZoomWidthImage(bitmap,400);
                String img=BitmapUtil.bitmapToBase64(bitmap);
                if(img!=null){
                    imagebase64.add(img);
                }
            }
        }
        updateLoadingText("上传图片中...");
        //上传图片以及预留信息
        Api.getInstance().mApiService.upLoad(Params.getRoomUploadParams(uoid,roomno,imagebase64,te_remark)).
                subscribeOn(Schedulers.io())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Object>>() {
                    @Override
                    public void onCompleted() {
                        Message message=new Message();
                        Bundle bundle=new Bundle();
                        bundle.putString("command","onCompleted");
                        message.setData(bundle);
                        myHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Message message=new Message();
                        Bundle bundle=new Bundle();
                        bundle.putString("command","onError");
                        bundle.putString("msg",e.getCause().getMessage());
                        message.setData(bundle);
                        myHandler.sendMessage(message);
                    }

                    @Override
                    public void onNext(ResponseBean<Object> roomResponseBean) {
                        Message message=new Message();
                        Bundle bundle=new Bundle();
                        bundle.putString("command","onNext");
                        bundle.putString("msg",roomResponseBean.getMsg());
                        bundle.putInt("state",roomResponseBean.getState());
                        message.setData(bundle);
                        myHandler.sendMessage(message);
                    }

                });

    }
    /**
     * Lets the worker thread change the loading dialog's title by posting an "updateLoadingText"
     * message to the main thread.
     */
    public void updateLoadingText(String text){
        Message message=new Message();
        Bundle bundle=new Bundle();
        bundle.putString("command","updateLoadingText");
        bundle.putString("msg",text);
        message.setData(bundle);
        myHandler.sendMessage(message);
    }
    //显示订单详情
    public void updateData(){
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        //订单信息
        Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(uoid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> orderDetailSumResponseBean) {
                        if(orderDetailSumResponseBean.getState()==1){
                            // Only detail rows whose room number equals roomno update the screen.
                            // If no row matches, the fields keep their layout defaults.
                            List<SimpleOrderDetailBean> detailBeans=orderDetailSumResponseBean.getObj().getDetail();
                            for(SimpleOrderDetailBean detailBean:detailBeans){
                                if(detailBean.getStr_room_no().equals(roomno)){
                                    bedtype.setText(detailBean.getStr_room_name()==null?"":detailBean.getStr_room_name());
                                    remark.setText(detailBean.getTask_detail()==null?"":detailBean.getTask_detail());
                                    // A count of zero is shown in red and disables the image wall
                                    // link. Any other count is shown in black and enables it.
                                    if(detailBean.getIng_ImgTotal()==0){
                                        imageSize.setTextColor(Color.parseColor("#ff0000"));
                                        imageSize.setText("0");
                                        layout_image.setClickable(false);
                                    }else{
                                        imageSize.setTextColor(Color.parseColor("#000000"));
                                        imageSize.setText(String.valueOf(detailBean.getIng_ImgTotal()));
                                        layout_image.setClickable(true);
                                    }
                                }
                            }
                        }else{
                            showMsg(orderDetailSumResponseBean.getMsg());
                        }
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                });

    }
    /**
     * Runs on the main thread and dispatches on the "command" string sent by uploaddata and
     * updateLoadingText.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String command = msg.getData().getString("command");
            // "onCompleted" may arrive after "onNext" has already closed the dialog and leave()
            // has opened a new one. In that case it closes the new dialog held in mWeiboDialog.
            if(command.equals("onCompleted")){
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }else if(command.equals("onError")){
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                showMsg(msg.getData().getString("msg"));
            }else if(command.equals("onNext")){
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                int state=msg.getData().getInt("state");
                // State 1 means the upload succeeded. leave() then sends flag 1, and if that also
                // succeeds every room screen is closed.
                if(state==1){
                    showMsg("上传成功");
                    leave();
                }else{
                    showMsg(msg.getData().getString("msg"));
                }
            }else if(command.equals("updateLoadingText")){
                String text=msg.getData().getString("msg");
                WeiboDialogUtils.setTitle(mWeiboDialog,text);
            }
        }
    }

}
