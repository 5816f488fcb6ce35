/*
 * Lists account bill entries for a date range, with two summary figures, and loads them page by
 * page. The start date defaults to the first day of the current month and the end date to today.
 * Both dates live only as text in two TextViews, which updateData reads for every request.
 * Pull-to-refresh resets to page 1 and load-more increments the page. Choosing a date in either
 * picker calls autoRefresh, which runs the same reset. Each response replaces or extends billBeen,
 * updates the figures, and setOrderData shows either the list or the empty placeholder. onResume
 * reattaches listeners to pickers that the FragmentManager has restored.
 */
package com.mc.app.fwthotel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.BillListAdapter;
import com.mc.app.fwthotel.bean.Acc_SumBean;
import com.mc.app.fwthotel.bean.BillBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillDetailActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.layout_startdate)
    public LinearLayout layout_startdate;
    @BindView(R.id.layout_enddate)
    public LinearLayout layout_enddate;
    @BindView(R.id.layout_search)
    public LinearLayout layout_search;
    @BindView(R.id.text_startdate)
    public TextView text_startdate;
    @BindView(R.id.text_enddate)
    public TextView text_enddate;
    @BindView(R.id.refreshLayout_bill)
    public SmartRefreshLayout refreshLayout_bill;
    @BindView(R.id.billlist)
    public ListView billlist;
    @BindView(R.id.layout_nobilldata)
    public LinearLayout layout_nobilldata;
    @BindView(R.id.text_get)
    public TextView text_get;
    @BindView(R.id.text_put)
    public TextView text_put;


    /**
     * Created once in initdata over the initial billBeen; later results reach it through setData
     * in setOrderData.
     */
    public BillListAdapter billListAdapter;
    /**
     * One-based page number sent with each search; refresh resets it to 1, and a failed load-more
     * steps it back so the next attempt retries the same page.
     */
    public int page=1;
    /**
     * Number of rows requested per page.
     */
    public int limit = 10;
    /**
     * Rows currently shown; page 1 replaces this reference with the server's list and later pages
     * append to it.
     */
    public List<BillBean> billBeen = new ArrayList<>();
    /**
     * Formats today as the default end date, with a four-digit year and two-digit month and day.
     */
    public SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Produces year and month only, so appending "-01" gives the first day of the current month as
     * the default start.
     */
    public SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billdetail);
        ButterKnife.bind(this);

        tv_header_title.setText("账单明细");

        // Both defaults are written before initdata, so the first updateData already reads valid
        // dates.
        text_startdate.setText(format1.format(new Date()) + "-01");
        text_enddate.setText(format.format(new Date()));

        initdata();

    }

    @OnClick({R.id.rl_left})
    public void back(){finish();}

    public void initdata(){
        billListAdapter = new BillListAdapter(this,billBeen);
        billlist.setAdapter(billListAdapter);
        // Load-more starts enabled; it is switched off once a page comes back empty and switched
        // back on at each refresh.
        refreshLayout_bill.setEnableLoadMore(true);
        refreshLayout_bill.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshLayout_bill.setEnableLoadMore(true);
                page = 1;
                updateData();
            }
        });
        refreshLayout_bill.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onNext and onError undo the increment when the
                // load fails.
                page++;
                updateData();
            }
        });
        updateData();
    }

    /**
     * Builds the search from the current text of the two date views, so whatever a picker last
     * wrote is what the server receives; page and limit come from the fields.
     */
    public void updateData(){
        String begin = text_startdate.getText().toString();
        String end = text_enddate.getText().toString();
        DateUtils.parse(begin,"yyyy-MM-dd");
        DateUtils.parse(end,"yyyy-MM-dd");

        Api.getInstance().mApiService.searchacc(Params.getSearchParam(begin,end,page,limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<Acc_SumBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Acc_SumBean>>() {
                    // Both finish calls are made on every path because the same subscriber serves
                    // refresh and load-more, and either one may be the active gesture.
                    @Override
                    public void onCompleted() {
                        refreshLayout_bill.finishRefresh();
                        refreshLayout_bill.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        // Rolls back the increment made in onLoadMore; page 1 is never
                        // decremented.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout_bill.finishRefresh();
                        refreshLayout_bill.finishLoadMore();
                    }

                    @Override
                    public void onNext(ResponseBean<Acc_SumBean> responseBean) {
                        if(responseBean.getState()==1){
                            List<BillBean> list = new ArrayList<>();
                            // A null list is treated as empty so the size checks below still work.
                            if(responseBean.getObj().getAcc()==null){
                                list = new ArrayList<>();
                            }else{
                                list = responseBean.getObj().getAcc();
                            }
                            // A missing figure shows "0.00"; otherwise the value is displayed
                            // through String.valueOf without number formatting.
                            text_get.setText(responseBean.getObj().credit==null?"0.00":String.valueOf(responseBean.getObj().credit));
                            text_put.setText(responseBean.getObj().charge==null?"0.00":String.valueOf(responseBean.getObj().charge));
                            // Page 1 replaces the rows and later pages append. In both cases an
                            // empty page disables load-more. For example, with limit 10, a third
                            // request that returns 0 rows stops further paging while the 20 rows
                            // already loaded stay on screen.
                            if(page == 1){
                                billBeen = list;
                                if(list.size()==0){
                                    refreshLayout_bill.setEnableLoadMore(false);
                                }
                            }else{
                                billBeen.addAll(list);
                                if(list.size()==0){
                                    refreshLayout_bill.setEnableLoadMore(false);
                                }
                            }
                        }else{
                            showMsg(responseBean.getMsg());
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Runs after both success and a server-side failure, so the list and
                        // placeholder always match billBeen.
                        setOrderData();
                        refreshLayout_bill.finishRefresh();
                        refreshLayout_bill.finishLoadMore();
                    }
                });
    }

    /**
     * Shows the list when there are rows and the placeholder when billBeen is null or empty, then
     * hands billBeen to the adapter.
     */
    public void setOrderData(){
        if (billBeen != null && billBeen.size() != 0) {
            billlist.setVisibility(View.VISIBLE);
            layout_nobilldata.setVisibility(View.GONE);
        } else {
            billlist.setVisibility(View.GONE);
            layout_nobilldata.setVisibility(View.VISIBLE);
        }
        billListAdapter.setData(billBeen);
    }

    /**
     * Opens a date picker preset to day 1 of the current month; the chosen date replaces the start
     * text, and autoRefresh reloads from page 1.
     */
    @OnClick({R.id.layout_startdate})
    public void choseStartdate(){
        Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = 1;

        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog view, int
                    year, int monthOfYear, int dayOfMonth) {
                String strmonth;
                String strday;
                // monthOfYear is zero-based, so 1 is added. Values below 10 get a leading zero to
                // keep the yyyy-MM-dd form; for example, monthOfYear 2 and dayOfMonth 5 give "03"
                // and "05".
                if((monthOfYear+1)<10){
                    StringBuffer newmonth = new StringBuffer();
                    newmonth.append("0");
                    newmonth.append(String.valueOf(monthOfYear+1));
                    strmonth = newmonth.toString();
                }else{
                    strmonth = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth<10){
                    StringBuffer newday = new StringBuffer();
                    newday.append("0");
                    newday.append(String.valueOf(dayOfMonth));
                    strday = newday.toString();
                }else{
                    strday = String.valueOf(dayOfMonth);
                }
                String returnValue = year + "-" + strmonth + "-" + strday;
                text_startdate.setText(returnValue);
                // autoRefresh invokes the OnRefreshListener, which resets page and load-more
                // before querying.
                refreshLayout_bill.autoRefresh();
            }
        }, year, month, day);
        dpd.vibrate(true);
        dpd.setAccentColor(Color.parseColor("#F18101"));
        // This tag must match the one looked up in onResume, so the picker can be found again
        // after the activity is recreated.
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Works like choseStartdate, but the picker is preset to today and the result is written to
     * the end date; a separate tag keeps the two pickers apart.
     */
    @OnClick({R.id.layout_enddate})
    public void choseEndDate(){
        Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog view, int
                    year, int monthOfYear, int dayOfMonth) {
                String strmonth;
                String strday;
                if((monthOfYear+1)<10){
                    StringBuffer newmonth = new StringBuffer();
                    newmonth.append("0");
                    newmonth.append(String.valueOf(monthOfYear+1));
                    strmonth = newmonth.toString();
                }else{
                    strmonth = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth<10){
                    StringBuffer newday = new StringBuffer();
                    newday.append("0");
                    newday.append(String.valueOf(dayOfMonth));
                    strday = newday.toString();
                }else{
                    strday = String.valueOf(dayOfMonth);
                }
                String returnValue = year + "-" + strmonth + "-" + strday;
                text_enddate.setText(returnValue);
                refreshLayout_bill.autoRefresh();
            }
        }, year, month, day);
        dpd.vibrate(true);
        dpd.setAccentColor(Color.parseColor("#F18101"));
        dpd.show(getFragmentManager(), "Datepickerdialog1");
    }

    /**
     * A picker that survives activity recreation is found by its tag and given a new listener
     * bound to this instance. The listener set in choseStartdate or choseEndDate belonged to the
     * previous instance.
     */
    @Override
    protected void onResume() {
        super.onResume();

        DatePickerDialog dpd = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");
        if(dpd !=null) dpd.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int
                    year, int monthOfYear, int dayOfMonth) {
                String strmonth;
                String strday;
                if((monthOfYear+1)<10){
                    StringBuffer newmonth = new StringBuffer();
                    newmonth.append("0");
                    newmonth.append(String.valueOf(monthOfYear+1));
                    strmonth = newmonth.toString();
                }else{
                    strmonth = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth<10){
                    StringBuffer newday = new StringBuffer();
                    newday.append("0");
                    newday.append(String.valueOf(dayOfMonth));
                    strday = newday.toString();
                }else{
                    strday = String.valueOf(dayOfMonth);
                }
                String returnValue = year + "-" + strmonth + "-" + strday;
                // This listener only sets the start text, using the same zero-padded format as
                // choseStartdate.
                text_startdate.setText(returnValue);
            }
        });
        DatePickerDialog dpd1 = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog1");
        if(dpd1 !=null) dpd1.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int
                    year, int monthOfYear, int dayOfMonth) {
                String strmonth;
                String strday;
                if((monthOfYear+1)<10){
                    StringBuffer newmonth = new StringBuffer();
                    newmonth.append("0");
                    newmonth.append(String.valueOf(monthOfYear+1));
                    strmonth = newmonth.toString();
                }else{
                    strmonth = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth<10){
                    StringBuffer newday = new StringBuffer();
                    newday.append("0");
                    newday.append(String.valueOf(dayOfMonth));
                    strday = newday.toString();
                }else{
                    strday = String.valueOf(dayOfMonth);
                }
                String returnValue = year + "-" + strmonth + "-" + strday;
                // This listener only sets the end text, in the same zero-padded format.
                text_enddate.setText(returnValue);
            }
        });
    }
}
