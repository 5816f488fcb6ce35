/*
 * Lets a user write a complaint about a named store, attach photos and submit both. Photos come
 * back from a picker or preview screen in onActivityResult, loadAdpater refills the shared
 * imagePaths list with the "000000" add-photo tile at the end, and GridAdapter shows that list.
 * Pressing save checks the text length, opens a loading dialog and runs uploaddata on a new
 * thread, which turns each photo into a Base64 string and posts them with the remark. Every UI
 * change from that thread or from the Rx callbacks goes through MyHandler as a Bundle whose
 * "command" key picks the action.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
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
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.BitmapUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import rx.schedulers.Schedulers;

public class ComplaintActivity extends BaseActivity {
    @BindView(R.id.gridView_list)
    public GridView gridView_list;

    @BindView(R.id.text_remark)
    public EditText remark;

    @BindView(R.id.text_maxlength)
    public TextView text_maxlength;

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;

    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;

    @BindView(R.id.text_person)
    public TextView text_person;

    @BindView(R.id.button_save)
    public Button button_save;

    /**
     * Order id and parent id read from the launching Intent in onCreate and sent with the
     * complaint; each is 0 when its extra is missing.
     */
    public int uoid,Ing_parent_id;
    /**
     * Name of the store being complained about, shown in text_person as "被投诉人:" plus the name.
     */
    public String storename;

    private GridAdapter gridAdapter;
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Backing list of the grid: chosen photo paths followed by the "000000" tile. It is also
     * handed to the picker as the preselected paths and to the preview screen as its photos, and
     * loadAdpater clears and refills this same object rather than replacing it.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Holds the photos of the last picker or preview result, as the grid shows them.
     */
    private ArrayList<String> imagelist = new ArrayList<>();// 要上传的图片列表

    private AudioManager audio;
    private Dialog mWeiboDialog;
    /**
     * Built during activity construction on the main thread, so the no-argument Handler binds to
     * the main looper and handleMessage runs there.
     */
    private MyHandler myHandler = new MyHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        ButterKnife.bind(this);
        //初始化AudioManager对象
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);

        uoid = getIntent().getIntExtra("uoid", 0);
        Ing_parent_id = getIntent().getIntExtra("parent_id", 0);
        storename = getIntent().getStringExtra("storename");
        tv_header_title.setText("投诉");
        text_person.setText("被投诉人:" + storename);
        // Integer division gives the screen width in whole inches, with a floor of 3 columns; for
        // example 1080 px at 420 dpi gives 2, so 3 columns are used.
        int widthInches = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        int col = widthInches < 3 ? 3 : widthInches;
        gridView_list.setNumColumns(col);

        gridView_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String imgs = (String) parent.getItemAtPosition(position);//获得图片
                // The "000000" entry is the add-photo tile, so tapping it opens the picker;
                // tapping any other cell opens the preview at that photo.
                if ("000000".equals(imgs)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(ComplaintActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示相机
                    // At most 12 photos can be chosen; GridAdapter drops the tile when the list
                    // reaches 13 entries (12 photos plus the tile).
                    intent.setMaxTotal((10+2)); // 最多选择照片数量
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(ComplaintActivity.this);
                    // The tile is always last, so positions 0 to n-1 line up with the photos
                    // passed to the preview.
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        // Before any selection the grid holds only the tile.
        imagePaths.add("000000");
        gridAdapter = new GridAdapter(imagePaths);
        gridView_list.setAdapter(gridAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys change the media stream with the system volume UI and a sound, and
        // report the key as handled; all other keys fall through to the base class.
        boolean isDone = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:  //增加媒体音量
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            default:
                isDone = super.onKeyDown(keyCode, event);
        }
        return isDone;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnTextChanged(R.id.text_remark)
    public void changeRemark() {
        String str = remark.getText().toString();
        // Shows the current length against 100, for example "23/100".
        text_maxlength.setText(String.valueOf(str.length()) + "/" + "100");
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.button_save)
    public void save() {
        String te_remark = remark.getText().toString();
        // Remarks shorter than 10 characters are refused with a message and nothing is sent.
        if (te_remark.length() < 10) {
            showMsg("提交的内容不得少于10字");
        }else {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ComplaintActivity.this, "提交中...");
            // uploaddata decodes and encodes every photo, so it runs off the main thread; it
            // reports progress back only through myHandler.
            new Thread(new MyThread()).start();
        }
    }

    class MyThread implements Runnable {
        @Override
        public void run() {
            uploaddata();
        }
    }

    public void uploaddata() {
        List<String> imagebase64 = new ArrayList<String>();
        String te_remark = remark.getText().toString();
        // imagelist ends with the tile, so ii counts real photos; with three photos ii is 3 and
        // the dialog shows "(1/3)", "(2/3)", "(3/3)".
        int i = 1,ii = imagelist.size() - 1;
        Bitmap bitmap = null;
        String str = null;
        Iterator<String> iterator = imagelist.iterator();
        while (iterator.hasNext()) {
            String imgUrl = iterator.next();
            // The tile entry is skipped, so it is neither counted nor uploaded.
            if (!(imgUrl.equals("000000"))) {
                updateLoadingText("压缩图片中..(" + String.valueOf(i) + "/" + String.valueOf(ii) + ")");
                i = i + 1;
                // Each file is decoded, passed to BitmapUtil.getZoomWidthImage with 400.0, then
                // turned into a Base64 string.
                bitmap = BitmapFactory.decodeFile(imgUrl);
                Bitmap bitmap1 = BitmapUtil.getZoomWidthImage(bitmap, 400.0);
                str = BitmapUtil.bitmapToBase64(bitmap1);
                // Photos whose encoding returns null are left out, so the upload can hold fewer
                // images than ii.
                if (str != null) {
                    imagebase64.add(str);
                }
            }
        }
        updateLoadingText("上传中...");
        // The request is subscribed on the io scheduler, and each callback packs its result into a
        // Message for myHandler.
        Api.getInstance().mApiService.ComplaintHotel(Params.getComplaintHotelParams(uoid, imagebase64, te_remark, Ing_parent_id))
                .subscribeOn(Schedulers.io())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Object>>() {
                    @Override
                    public void onCompleted() {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("command", "onCompleted");
                        message.setData(bundle);

                        myHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("command", "onError");
                        // The cause's message is preferred when there is one, otherwise the
                        // error's own message is shown.
                        bundle.putString("msg", e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
                        message.setData(bundle);

                        myHandler.sendMessage(message);
                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("command", "onNext");
                        bundle.putString("msg", responseBean.getMsg());
                        // handleMessage treats state 1 as success; any other state shows the
                        // server message.
                        bundle.putInt("state", responseBean.getState());
                        message.setData(bundle);

                        myHandler.sendMessage(message);
                    }
                });
    }

    /**
     * Callable from any thread: the new dialog title travels to myHandler under the
     * "updateLoadingText" command.
     */
    public void updateLoadingText(String loadingText) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("command", "updateLoadingText");
        bundle.putString("msg", loadingText);
        message.setData(bundle);

        myHandler.sendMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    // imagelist becomes the returned list itself, and loadAdpater then appends the
                    // tile to it, which the ii count in uploaddata depends on.
                    imagelist = list;
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> previewList = data.getStringArrayListExtra("preview_result");
                    imagelist = previewList;
                    loadAdpater(previewList);
                    break;
            }
        }
    }

    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        // List.remove(Object) drops only the first "000000", then one tile is appended so it
        // always sits last.
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        imagePaths.addAll(paths);

        // A new adapter is set each time, so GridAdapter's 13-entry check runs on the refreshed
        // list.
        gridAdapter = new GridAdapter(imagePaths);
        gridView_list.setAdapter(gridAdapter);
        try {
            // Logs the grid's paths as a JSON array at error level; a failure here is only
            // printed.
            JSONArray obj = new JSONArray(imagePaths);
            Log.e("--", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // With 12 photos plus the tile the tile is removed from the shared list itself, so no
            // further add cell is shown.
            if (listUrls.size() == (12+1)) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(ComplaintActivity.this);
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
            ViewHolder holder = null;
            // Recycled cells reuse the ViewHolder stored in the view's tag instead of inflating
            // again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_image, parent, false);
                holder.image = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final String path = listUrls.get(position);
            // The tile shows the built-in photo icon; every other path is loaded by Glide,
            // centre-cropped, with default_error shown while loading and on failure.
            if (path.equals("000000")) {
                holder.image.setImageResource(R.mipmap.photo);
            } else {
                Glide.with(ComplaintActivity.this)
                        .load(path)
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .crossFade()
                        .into(holder.image);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }

    }

    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            /**
             * 接收消息并且去更新UI线程上的控件内容
             */
            String command = msg.getData().getString("command");
            // Every command closes the dialog except "updateLoadingText", which only retitles it.
            if (command.equals("onCompleted")) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            } else if (command.equals("onError")) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                showMsg(msg.getData().getString("msg"));
            } else if (command.equals("onNext")) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // On state 1 the activity shows "提交成功" and finishes; otherwise it stays open so
                // the user can resubmit.
                if (msg.getData().getInt("state") == 1) {
                    showMsg("提交成功");
                    finish();
                } else {
                    showMsg(msg.getData().getString("msg"));
                }
            } else if (command.equals("updateLoadingText")) {
                String loadingText = msg.getData().getString("msg");
                WeiboDialogUtils.setTitle(mWeiboDialog, loadingText);
            }
        }
    }

}
