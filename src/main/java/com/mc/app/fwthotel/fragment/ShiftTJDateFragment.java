/*
 * Displays four shift statistics for a date range that the user switches between a week and a
 * month and steps backward or forward. The range is kept in start and end, and type records the
 * mode. Each button handler recomputes the range through DateUtils, writes the range label, and
 * calls initData. initData formats start and end as full timestamps, opens a loading dialog,
 * requests the statistics, and writes the four figures into their text views. The screen opens on
 * the current week.
 */
package com.mc.app.fwthotel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SearchShiftLogM1Bean;
import com.mc.app.fwthotel.bean.ShiftTJMBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.DateUtils;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 交班统计->按日期
 *
 * Fragment showing shift statistics for one week or one month, moved with previous and next
 * buttons.
 */

public class ShiftTJDateFragment extends Fragment {
    public TextView dateStr,sucDay,failDay,sumDay,roomNum;
    public Button btn_Z,btn_Y,btn_previous,btn_next;
    public Context context;
    public Dialog mWeiboDialog;//加载
    /**
     * Label pattern with month and day only, so the range text never shows the year.
     */
    public DateFormat dateFormat = new SimpleDateFormat("MM.dd");
    /**
     * Full timestamp pattern for the request body, so the end value keeps whatever time of day
     * DateUtils gave it.
     */
    public DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public int type = 0;//0:周  1：月
    /**
     * Every path sets both values before calling initData, which formats them and therefore needs
     * them to be non-null.
     */
    public Date start,end;//开始，结束时间



    /**
     * Stores the context used for dialogs and toasts. initData replaces the dialog with a new one
     * on each request.
     */
    public static ShiftTJDateFragment newInstance(Context context, Dialog mWeiboDialog) {
        ShiftTJDateFragment fragment = new ShiftTJDateFragment();
        fragment.context = context;
        fragment.mWeiboDialog = mWeiboDialog;
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shifttjdate, container, false);
        btn_Z  = view.findViewById(R.id.btn_Z);
        btn_Y  = view.findViewById(R.id.btn_Y);
        btn_previous  = view.findViewById(R.id.btn_previous);
        btn_next  = view.findViewById(R.id.btn_next);
        dateStr  = view.findViewById(R.id.dateStr);
        sucDay  = view.findViewById(R.id.sucDay);
        failDay  = view.findViewById(R.id.failDay);
        sumDay  = view.findViewById(R.id.sumDay);
        roomNum  = view.findViewById(R.id.roomNum);
        btn_Z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the week button and un-highlights the month button. The step buttons
                // are relabelled, and the range is reset to the current week wherever stepping had
                // moved it.
                btn_Z.setBackgroundColor(Color.parseColor("#F18101"));
                btn_Z.setTextColor(Color.parseColor("#FFFFFF"));
                btn_Y.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btn_Y.setTextColor(Color.parseColor("#F18101"));
                btn_previous.setText("上一周");
                btn_next.setText("下一周");
                type = 0;
                start = DateUtils.getBeginDayOfWeek(new Date());
                end =  DateUtils.getEndDayOfWeek(new Date());
                dateStr.setText(dateFormat.format(start)+"-"+dateFormat.format(end));
                initData();
            }
        });
        btn_Y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Mirror of the week button: the month button is highlighted, and the range is
                    // reset to the current month.
                    btn_Y.setBackgroundColor(Color.parseColor("#F18101"));
                    btn_Y.setTextColor(Color.parseColor("#FFFFFF"));
                    btn_Z.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    btn_Z.setTextColor(Color.parseColor("#F18101"));
                    btn_previous.setText("上一月");
                    btn_next.setText("下一月");
                type = 1;
                start = DateUtils.getBeginDayOfMonth(new Date());
                end =  DateUtils.getEndDayOfMonth(new Date());
                dateStr.setText(dateFormat.format(start)+"-"+dateFormat.format(end));
                initData();
            }
        });
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date temp = new Date(start.getTime());
                // Previous has no lower bound, so it always moves one week or one month back from
                // the current start.
                if (type == 0){//周
                    start = DateUtils.getBeginDayOfLastWeek(temp);
                    end =DateUtils.getEndDayOfLastWeek(temp);
                } else {//月
                    start = DateUtils.getBeginDayOfLastMonth(temp);
                    end = DateUtils.getEndDayOfLastMonth(temp);
                }
                dateStr.setText(dateFormat.format(start)+"-"+dateFormat.format(end));
                initData();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {//周
                    // One day past end lands in the next week, and the start of that week
                    // becomes the candidate range.
                    Date temp = DateUtils.getBeginDayOfWeek(new Date(end.getTime()+24*60*60*1000));
                    // Next only moves forward while the new range starts before now. When end is
                    // the last day of the current week, the next week starts in the future and the
                    // click does nothing.
                    if (temp.getTime() < new Date().getTime()){
                        start = DateUtils.getBeginDayOfWeek(temp);
                        end =DateUtils.getEndDayOfWeek(temp);
                        dateStr.setText(dateFormat.format(start)+"-"+dateFormat.format(end));
                        initData();
                    }
                } else {
                    // One day past the last day of the month falls in the next month, whose first
                    // day becomes the candidate. The same check against now then limits forward
                    // steps to months that have already begun.
                    Date temp = DateUtils.getBeginDayOfMonth(new Date(end.getTime()+24*60*60*1000));//月
                    if (temp.getTime() < new Date().getTime()){
                        start = DateUtils.getBeginDayOfMonth(temp);
                        end =DateUtils.getEndDayOfMonth(temp);
                        dateStr.setText(dateFormat.format(start)+"-"+dateFormat.format(end));
                        initData();
                    }
                }

            }
        });
        // Initial range is the current week, set the same way as a week-button press but without
        // restyling the buttons.
        type = 0;
        start = DateUtils.getBeginDayOfWeek(new Date());
        end =  DateUtils.getEndDayOfWeek(new Date());
        dateStr.setText(dateFormat.format(start)+"-"+dateFormat.format(end));//初始化时间
        initData();
        return view;
    }

    /*请求数据*/
    public void initData(){

        SearchShiftLogM1Bean searchShiftLogM1Bean =new SearchShiftLogM1Bean();
        // The request body carries the range as two full timestamps.
        searchShiftLogM1Bean.start =dateFormat1.format(start);
        searchShiftLogM1Bean.end =dateFormat1.format(end);

        // A new loading dialog is created for each request and stored in the field that the
        // callbacks close.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(context,"加载中...");
        Api.getInstance().mApiService.getTJByDate(
                Params.getTJByDateParams(searchShiftLogM1Bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<ShiftTJMBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<ShiftTJMBean>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<ShiftTJMBean> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                        if (responseBean.getState() == 1) {
                            // Figures are written only when the state is 1 and a body is present.
                            // Otherwise the figures from the previous range stay on screen.
                            if (responseBean.getObj() != null){
                                // Concatenating with an empty string hands setText a String,
                                // whatever type the field has.
                                sucDay.setText(""+responseBean.getObj().sucDay);
                                failDay.setText(""+responseBean.getObj().failDay);
                                sumDay.setText(""+responseBean.getObj().sumDay);
                                roomNum.setText(""+responseBean.getObj().roomNum);
                            }
                        } else {
                            // A rejected request leaves start, end and the label at the new range
                            // even though the figures were not updated.
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }
    /**
     * 吐司
     */
    public void showMsg(String msg){
        // Null or empty messages are skipped so that no blank toast appears.
        if (msg != null && msg.length()!=0) {
            Toast.makeText(context,msg, Toast.LENGTH_LONG).show();
        }
    }
}
