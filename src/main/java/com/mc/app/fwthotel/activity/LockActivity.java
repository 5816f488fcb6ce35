/*
 * Runs the gesture-pattern screen in one of two modes picked by the "locktype" intent extra. Mode
 * 0 has the user draw a pattern twice and stores its MD5 hash on the server. Mode 1 checks a drawn
 * pattern against the stored hash and reports the outcome through the activity result. Any other
 * value closes the screen at once. Both modes depend on the account record that getUserAccount
 * fetches asynchronously at start-up, and until it arrives, saving or checking shows an error
 * instead. That fetch also fills in the phone number and starts a thread that downloads the avatar
 * and hands it to LockHander, which sets it on the main thread.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.BitmapUtil;
import com.mc.app.fwthotel.common.util.FileMD5;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.view.ImageViewPlus;
import com.mc.app.fwthotel.view.UnlockView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LockActivity extends BaseActivity {

	@BindView(R.id.rl_left)
	public LinearLayout rl_left;
	@BindView(R.id.tv_header_title)
	public TextView tv_header_title;
	@BindView(R.id.unlock)
	public UnlockView unlock;
	@BindView(R.id.imageHeader)
	public ImageViewPlus imageHeader;
	@BindView(R.id.text_phone)
	public TextView text_phone;
	@BindView(R.id.text_error)
	public TextView text_error;

	/**
	 * Besides choosing the mode, this value decides in onBackPressed whether the back key is
	 * honoured.
	 */
	public int type = 0;// 0：创建手势密码，1：解锁
	/**
	 * In create mode this holds the first drawn pattern in plain text; in verify mode it is
	 * overwritten with the stored hash.
	 */
	private String pwd = "";
	/**
	 * Static so the avatar thread can reach it; it is replaced on every onCreate and, being
	 * created on the main thread, delivers its messages there.
	 */
	public static LockHander lockHander;
	public Dialog weiboDialog = null;
	/**
	 * Null until the account request returns state 1; both the pattern check and savesignpwd test
	 * for that before using it.
	 */
	private UserAccountBean userAccountBean;
	/**
	 * Written by the download thread and read by LockHander only after its message arrives.
	 */
	private Bitmap headImg = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_lock);
	ButterKnife.bind(this);
	lockHander = new LockHander();
	// The request starts here but completes later, so the listeners below cannot assume
	// userAccountBean is set when the user finishes drawing.
	getUserAccount();

	// 判断是手势密码还是解锁信息
	type = this.getIntent().getIntExtra("locktype", 2);
	// A missing extra defaults to 2, which falls through to the final branch and closes the
	// screen.
	if (type == 0) {
	    // 创建手势密码
	    rl_left.setVisibility(View.INVISIBLE);
	    unlock.setMode(UnlockView.CREATE_MODE);
	    tv_header_title.setText("创建手势密码");
	    unlock.setGestureListener(new UnlockView.CreateGestureListener() {
		@Override
		public void onGestureCreated(String pattern) {
		    // Patterns shorter than 4 are refused and the view stays in create mode: a 3-point
		    // pattern shows the message, while a 4-point one is kept and the view asks for it
		    // again.
		    if (pattern.length() < 4) {
			showMsg("手势密码必须多于4位");
		    } else {
			pwd = pattern;
			unlock.setMode(UnlockView.CHECK_MODE);
			tv_header_title.setText("验证手势密码");
		    }
		}
	    });
	    // The second drawing is compared with the first in plain text; only a match goes on to be
	    // hashed and uploaded.
	    unlock.setOnUnlockListener(new UnlockView.OnUnlockListener() {
		@Override
		public boolean isUnlockSuccess(String secret) {
		    // secret与第一次输入相同
		    return secret.equals(pwd);
		}

		@Override
		public void onSuccess() {
		    savesignpwd(pwd);
		}

		@Override
		public void onFailure() {
		    showMsg("验证失败");
		    // A mismatch drops back to the first step; pwd is left as is and is overwritten by the
		    // next accepted pattern.
		    unlock.setMode(UnlockView.CREATE_MODE);
		    tv_header_title.setText("创建手势密码");
		}
	    });
	} else if (type == 1) {
	    // 应用解锁
	    rl_left.setVisibility(View.VISIBLE);
	    unlock.setMode(UnlockView.CHECK_MODE);
	    tv_header_title.setText("密码验证");
	    unlock.setOnUnlockListener(new UnlockView.OnUnlockListener() {
		@Override
		public boolean isUnlockSuccess(String secret) {
		    // Every path except a hash match, including missing account data, returns false, so
		    // the view reports failure and the screen closes with result 55.
		    boolean issuccess = false;
		    if (userAccountBean == null) {
			showMsg("获取用户信息失败,请稍后重试");
		    } else {
			// A server-side counter above 5 blocks checking; a count of exactly 5 still lets the
			// attempt through.
			if (userAccountBean.getIng_pwd_verify() > 5) {
			    text_error.setText("用户连续输错5次密码,请明日再试");
			    showMsg("用户连续输错5次密码,请明日再试");
			} else {
			    text_error.setText("");
			    pwd = userAccountBean.getStr_sign_pwd();
			    // The stored value must be a 32-character MD5 string; a null value skips this test
			    // and then fails the equals below.
			    if (pwd != null && pwd.length() != 32) {
				showMsg("用户密码信息错误");
			    } else {
				// The drawn pattern is hashed the same way savesignpwd hashed it before upload, so
				// equal patterns give equal strings.
				String md5str = FileMD5.encrypt(secret);
				// 与服务器保存的MD5比较
				if (md5str.equals(pwd)) {
				    issuccess = true;
				    showMsg("验证成功");
				} else {
				    showMsg("验证失败");
				}
			    }
			}
		    }
		    return issuccess;
		}

		@Override
		public void onSuccess() {
		    // 54 and 55 are the result codes the caller receives for success and failure; leaving
		    // through back or the header button sets neither.
		    setResult(54);
		    finish();
		}

		@Override
		public void onFailure() {
		    setResult(55);
		    finish();
		}
	    });
	} else {
	    finish();
	}

    }

	/**
	 * Hashes the confirmed pattern and writes it into the fetched account record. It also stores
	 * SPerfUtil.getPHONELOGO() in both phone fields and resets the error count, then uploads the
	 * whole record. The screen closes whether the upload succeeds, is rejected or errors.
	 */
	public void savesignpwd(String pwd) {
		String md5str = FileMD5.encrypt(pwd);
		// Without the account record there is nothing to update, so the screen just closes.
		if (userAccountBean == null) {
			showMsg("获取用户信息失败,请稍后重试");
			finish();
		} else {
			userAccountBean.setStr_sign_pwd(md5str);
			userAccountBean.setStr_PhoneLogo(SPerfUtil.getPHONELOGO());
			userAccountBean.setStr_OldPhoneLogo(SPerfUtil.getPHONELOGO());
			// Resets the counter that verify mode compares against 5.
			userAccountBean.setIng_pwd_verify(0);
			weiboDialog = WeiboDialogUtils.createLoadingDialog(this, "更新中...");
			// 更新到服务器
			Api.getInstance().mApiService.saveUserAccount(Params.saveUserAccountParams(userAccountBean))
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
					.subscribe(new MySubscriber<ResponseBean<Object>>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							super.onError(e);
							WeiboDialogUtils.closeDialog(weiboDialog);
							showMsg(e.getCause().getMessage());
							finish();
						}

						@Override
						public void onNext(ResponseBean<Object> responseBean) {
							WeiboDialogUtils.closeDialog(weiboDialog);
							// State 1 means success; any other state shows the server's message
							// before the screen closes.
							if (responseBean.getState() == 1) {
								showMsg("创建手势密码成功");
							} else {
								showMsg(responseBean.getMsg());
							}
							finish();
						}
					});
		}

	}

    @OnClick(R.id.rl_left)
    public void back() {
	finish();
    }

    /**
     * Loads the account on an IO thread and handles the reply on the main thread. Only replies
     * with state 1 set userAccountBean, so any other reply leaves both modes reporting missing
     * data.
     */
    public void getUserAccount() {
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
			showMsg(e.getCause().getMessage());
		    }

		    @Override
		    public void onNext(ResponseBean<UserAccountBean> responseBean) {
			if (responseBean.getState() == 1) {
			    userAccountBean = responseBean.getObj();
			    text_phone.setText(userAccountBean.getStr_mobile() == null ? "" : userAccountBean
							.getStr_mobile());
			    // The avatar download runs off the main thread, and its result travels through
			    // headImg and a message, since views may only be touched on the main thread.
			    new Thread(new Runnable() {
				@Override
				public void run() {
				    headImg = BitmapUtil.getBitmap(userAccountBean.getStr_head_img());
				    Message msg = new Message();
				    Bundle b = new Bundle();
				    // This key must match the case label in LockHander exactly, spelling included,
				    // or the image is never shown.
				    b.putString("command", "laodHeadImg");
				    msg.setData(b);
				    lockHander.sendMessage(msg);
				}
			    }).start();
			}
		    }
		});
    }

    // 只有解锁模式下才响应返回键
    @Override
    public void onBackPressed() {
	// Only verify mode lets back close the screen. In create mode the press is ignored and the
	// header button is hidden, so the screen stays until savesignpwd finishes it.
	if (type != 0 && type == 1) {
	    super.onBackPressed();
	}
    }

    /**
     * Dispatches on the "command" string in the message bundle; only the avatar command is
     * handled, and a null bitmap leaves the image view as it was.
     */
    public class LockHander extends Handler {
	@Override
	public void handleMessage(Message msg) {
	    super.handleMessage(msg);
	    Bundle b = msg.getData();
	    // 取得数据
	    String command = b.getString("command");
	    switch (command) {
	    case "laodHeadImg":
		if (headImg != null) {
		    imageHeader.setImageBitmap(headImg);
		}
		break;

	    }

	}
    }
}
