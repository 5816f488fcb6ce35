/*
 * Runs the identity-check screen. On open it loads the user's account, marks face registration as
 * done if the account already has a face image, and shows the certificate section only for skill
 * type 1 or 2. Tapping an image slot opens a one-photo picker; the photo is scaled, Base64-encoded
 * and kept for that slot, except a face photo, which is sent straight to registration. Saving
 * checks that each required photo is present and the face is registered, then uploads the photos
 * one request at a time, each started from the previous request's success. On the last success it
 * notifies the home screen, closes the screens in App.finshUploadstore and closes itself.
 */
package com.mc.app.fwthotel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.MainActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.BitmapUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 身份认证：身份证正反面、技能证书照片，人脸注册，提交审核
 */
public class IdentActivity extends BaseActivity {
    //上传类型(upLoad 的 type)：身份证正面、反面、技能证书
    public static final int TYPE_IDENT = 4;
    public static final int TYPE_IDENTBACK = 5;
    public static final int TYPE_SKILL = 6;

    /**
     * Request codes tell onActivityResult which slot a picked photo belongs to. They differ from
     * the TYPE_ values: the front side is request 1 but upload type 4.
     */
    private static final int REQUEST_IDENT = 1;
    private static final int REQUEST_IDENTBACK = 2;
    private static final int REQUEST_SKILL = 3;
    private static final int REQUEST_FACE = 4;

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.image_ident)
    public ImageView image_ident;
    @BindView(R.id.image_identback)
    public ImageView image_identback;
    @BindView(R.id.button_save)
    public Button button_save;
    @BindView(R.id.layout_face)
    public RelativeLayout layout_face;
    @BindView(R.id.facestatus)
    public TextView facestatus;
    @BindView(R.id.textView_skill)
    public TextView textView_skill;
    @BindView(R.id.textView_skill01)
    public TextView textView_skill01;
    @BindView(R.id.layout_skill)
    public LinearLayout layout_skill;
    @BindView(R.id.image_skill)
    public ImageView image_skill;

    /**
     * Stays null until the account request succeeds. choseface refuses to start face registration
     * while it is null.
     */
    public UserAccountBean userAccountBean;
    //选中照片的Base64
    public String identBase64, identbackBase64, skillBase64;
    /**
     * Set to true only by a loaded account that already has a face image or by a successful
     * registration. save will not upload until it is true.
     */
    public boolean faceOk = false;
    /**
     * One field serves every loading dialog, and each new request overwrites it.
     */
    private Dialog mWeiboDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ident);
        ButterKnife.bind(this);
        tv_header_title.setText("身份认证");
        facestatus.setText("未注册");
        layout_skill.setVisibility(View.GONE);
        getuseraccount();
    }

    public void getuseraccount() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(IdentActivity.this, "加载中");
        Api.getInstance().mApiService.userInfomation(Params.getUserAccountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<UserAccountBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<UserAccountBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<UserAccountBean> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Only state 1 with a non-null body counts as success. Any other reply
                        // shows the server's message and leaves the face status and the
                        // certificate section at their defaults.
                        if (responseBean.getState() == 1 && responseBean.getObj() != null) {
                            userAccountBean = responseBean.getObj();
                            if (!TextUtils.isEmpty(userAccountBean.getStr_face_Img())) {
                                faceOk = true;
                                facestatus.setText("已注册");
                            }
                            //维修、全部 需要技能证书
                            Integer skillType = userAccountBean.getIng_SkillType();
                            // The null check comes before the comparisons because unboxing a null
                            // Integer would throw. Type 1 and type 2 each show the section with
                            // their own label; any other value keeps it hidden.
                            if (skillType != null && (skillType == 1 || skillType == 2)) {
                                layout_skill.setVisibility(View.VISIBLE);
                                textView_skill.setText(skillType == 1 ? "分工：维修" : "分工：全部");
                                textView_skill01.setText("请上传技能证书");
                            }
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    public void chosePhoto(int requestCode) {
        PhotoPickerIntent intent = new PhotoPickerIntent(IdentActivity.this);
        // MULTI mode with a total of 1 still returns a list, so onActivityResult reads only its
        // first entry.
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true);
        intent.setMaxTotal(1);
        startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.image_ident)
    public void uploadident() {
        chosePhoto(REQUEST_IDENT);
    }

    @OnClick(R.id.image_identback)
    public void uploadidentback() {
        chosePhoto(REQUEST_IDENTBACK);
    }

    @OnClick(R.id.image_skill)
    public void uploadskill() {
        chosePhoto(REQUEST_SKILL);
    }

    @OnClick(R.id.layout_face)
    public void choseface() {
        // Face registration sends the name and ID number from the account, so it is blocked until
        // the account has loaded and both values are filled in.
        if (userAccountBean == null) {
            showMsg("获取用户信息失败");
            return;
        }
        if (TextUtils.isEmpty(userAccountBean.getStr_ident()) || TextUtils.isEmpty(userAccountBean.getStr_name())) {
            showMsg("请先完善姓名和身份证号码");
            return;
        }
        chosePhoto(REQUEST_FACE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves every slot as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker returns file paths under select_result, and an empty list is treated like a
        // cancel.
        ArrayList<String> list = data.getStringArrayListExtra("select_result");
        if (list == null || list.size() == 0) {
            return;
        }
        // The photo is scaled by getZoomWidthImage with 400.0 before encoding, so the kept Base64
        // and the preview come from the same scaled bitmap.
        Bitmap bitmap = BitmapUtil.getZoomWidthImage(BitmapFactory.decodeFile(list.get(0)), 400.0);
        String base64 = BitmapUtil.bitmapToBase64(bitmap);
        if (base64 == null) {
            showMsg("读取照片失败");
            return;
        }
        switch (requestCode) {
            case REQUEST_IDENT:
                identBase64 = base64;
                image_ident.setImageBitmap(bitmap);
                break;
            case REQUEST_IDENTBACK:
                identbackBase64 = base64;
                image_identback.setImageBitmap(bitmap);
                break;
            case REQUEST_SKILL:
                skillBase64 = base64;
                image_skill.setImageBitmap(bitmap);
                break;
            case REQUEST_FACE:
                // A face photo is not stored. It goes straight to registration, and only that
                // request's answer sets faceOk.
                registerFace(base64);
                break;
        }
    }

    //人脸注册：姓名、身份证号和人脸照片
    public void registerFace(String img) {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(IdentActivity.this, "人脸注册中");
        // userAccountBean is non-null here because only choseface starts a face pick, and it
        // checks the account first.
        Api.getInstance().mApiService.identface(Params.getFaceParams(userAccountBean.getStr_ident(), userAccountBean.getStr_name(), img))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<Boolean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Boolean> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Boolean.TRUE.equals treats a null or false body as a failed registration
                        // without unboxing it.
                        if (responseBean.getState() == 1 && Boolean.TRUE.equals(responseBean.getObj())) {
                            faceOk = true;
                            facestatus.setText("已注册");
                            showMsg("人脸注册成功");
                        } else {
                            // A failed registration does not reset faceOk, so a face registered
                            // earlier still counts for save.
                            facestatus.setText("注册失败");
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.button_save)
    public void save() {
        if (identBase64 == null) {
            showMsg("请上传身份证正面照片");
            return;
        }
        if (identbackBase64 == null) {
            showMsg("请上传身份证反面照片");
            return;
        }
        // The certificate photo is required only when the loaded skill type made the section
        // visible.
        if (layout_skill.getVisibility() == View.VISIBLE && skillBase64 == null) {
            showMsg("请上传技能证书");
            return;
        }
        if (!faceOk) {
            showMsg("请先进行人脸注册");
            return;
        }
        // This dialog stays open across the chained uploads. It is closed by the first failure or
        // by the final success.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(IdentActivity.this, "上传中");
        // Only the front side starts here. upload sends the back side and then the certificate
        // from its own success handler.
        upload(identBase64, TYPE_IDENT);
    }

    //依次上传身份证正面、反面、技能证书(有的话)
    public void upload(String base64, final int type) {
        Api.getInstance().mApiService.upLoad(Params.getIdentUploadParams(Arrays.asList(base64), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        // Chain example: the front (type 4) succeeds, so the back (type 5) is
                        // sent. If the back succeeds and a certificate was picked, type 6 is sent;
                        // otherwise the back's success is the end. Any state other than 1 stops
                        // the chain at that step.
                        if (responseBean.getState() != 1) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            showMsg(responseBean.getMsg());
                        } else if (type == TYPE_IDENT) {
                            upload(identbackBase64, TYPE_IDENTBACK);
                        } else if (type == TYPE_IDENTBACK && skillBase64 != null) {
                            upload(skillBase64, TYPE_SKILL);
                        } else {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            showMsg("提交成功，请等待审核");
                            if (MainActivity.mainHander != null) {
                                Message message = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putString("command", "accountupdate");
                                message.setData(bundle);
                                MainActivity.mainHander.sendMessage(message);
                            }
                            //关闭资料上传流程的界面(账户信息)
                            for (Activity a : App.finshUploadstore) {
                                a.finish();
                            }
                            finish();
                        }
                    }
                });
    }
}
