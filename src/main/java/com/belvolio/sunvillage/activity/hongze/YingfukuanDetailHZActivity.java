/*
 * Shows a table of detail rows for one accounting year and a month range. The rows are fetched
 * from a server as a JSON string and listed in a ListView whose header scrolls sideways. On start,
 * getTime fills in the year and the current month, initView builds the adapter, the touch
 * forwarding and the first query, and netGo sends the request. The fields str_year, str_month,
 * str_month_end and str_query carry the chosen period between these steps. Picking a new range
 * from the toolbar's time button runs parseData, rebuilds str_query and calls netGo again, which
 * clears the old rows before loading new ones.
 */
package com.belvolio.sunvillage.activity.hongze;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.lvfq.pickerview.TimePickerView;
import com.lvfq.pickerview.utils.Util;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.hongze.YingfukuanDetailHZAdapter;
import com.belvolio.sunvillage.app.BaseActivity;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.bean.CommonDetailHZBean;
import com.belvolio.sunvillage.bean.ResourceBean;
import com.belvolio.sunvillage.impl.HongzeDetailService;
import com.belvolio.sunvillage.utils.GsonUtils;
import com.belvolio.sunvillage.utils.LogUtil;
import com.belvolio.sunvillage.widget.CustomHScrollView;
import com.belvolio.sunvillage.widget.WaitingDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class YingfukuanDetailHZActivity extends BaseActivity implements View.OnClickListener {
    private HongzeDetailService mHongzeDetailService;
    protected Call<String> mCall;
    protected EasyAdapter mAdapter;
    protected ListView mListView;
    /**
     * Scroll offsets stored by setPosData and restored on the header scroll view whenever a new
     * period is picked.
     */
    private int topPos;
    private int leftPos;
    private LinearLayout mHead;
    protected TextView year;
    protected TextView month;
    protected String str_year;
    protected String str_month;
    protected TextView tv_left;
    protected TextView tv_right;
    protected TextView unit;
    protected TextView tv_null;
    protected List<CommonDetailHZBean.ResultBean> mBeanList = new ArrayList<>();
    /**
     * Query text sent with each request, in the form "kjnd:<year>,kjqjq:<start month>,kjqjz:<end
     * month>,flag:false".
     */
    private String str_query;
    protected TextView month_end;
    protected String str_month_end;
    /**
     * Holds the parts of the last picker string: year, start month, end month.
     */
    private String[] split;
    private CustomHScrollView mScrollView;

    @Override
    public int layoutID() {
        return R.layout.activity_yingfukuan_detail_hz;
    }

    @Override
    public void initialization(Bundle savedInstanceState) {
        // Order matters: initView reads str_year and str_month set by getTime, and netGo needs the
        // adapter, waiting dialog and str_query made in initView. getTime also writes to the year
        // view, so that view must already be bound by findView.
        getTime();
        initView();
        netGo();
    }

    @Override
    protected void findView() {
        mListView = (ListView) findViewById(R.id.lv);
        year = (TextView) findViewById(R.id.year);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        unit = (TextView) findViewById(R.id.unit);
        tv_null = (TextView) findViewById(R.id.tv_null);
        month = (TextView) findViewById(R.id.month);
        month_end = (TextView) findViewById(R.id.month_end);

        mScrollView = (CustomHScrollView) findViewById(R.id.h_scrollView);

    }

    private void initView() {
        mHead = (LinearLayout) findViewById(R.id.head_layout);
        mWaitingDialog = new WaitingDialog(this);
        mToolbar.setLoadmoreVisibility(false);
        mToolbar.chooseTime.setVisibility(View.VISIBLE);
        mAdapter = new YingfukuanDetailHZAdapter(this, mHead);
        // The same listener type goes on the list and the header, so touches on either are passed
        // to the header's horizontal scroll view.
        mListView.setOnTouchListener(new MyTouchLinstener());
        mListView.setAdapter(mAdapter);
        mToolbar.chooseTime.setOnClickListener(this);
        mHead.setBackgroundResource(R.color.md_white_1000);
        mHead.setFocusable(true);
        mHead.setClickable(true);
        mHead.setOnTouchListener(new MyTouchLinstener());
        year.setText(str_year + " 年");
        month.setText(str_month + " 月");

        // At first both month labels show the current month, and the start label has no trailing
        // "-", unlike after parseData.
        month_end.setText(str_month + " 月");
        // The first query uses the current month as both start and end, e.g. month "05" gives
        // "kjqjq:05,kjqjz:05".
        str_query = "kjnd:" + str_year + ",kjqjq:" + str_month + ",kjqjz:" + str_month + ",flag:false";

    }

    @Override
    protected void addFunction() {

    }

    private void netGo() {
        // Clearing first means an empty or failed response leaves no stale rows on screen.
        mAdapter.clear();
        mWaitingDialog.show();
        // The service is rebuilt on every request, reading the base URL from BaseConfig afresh
        // each time.
        initHttpRequest();
        mCall = null;
        LogUtil.d(BaseConfig.phone);
        LogUtil.d(BaseConfig.getzzdwdm(this));
        LogUtil.d(str_query.toString());
        mCall = mHongzeDetailService.request("zxyfksyqk", BaseConfig.phone, BaseConfig.ACCESS_TOKEN,
                BaseConfig.getzzdwdm(this), str_query);
        LogUtil.d(str_query);


        mCall.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // An error status has no body: it is a failed request.
                if (!response.isSuccessful()) {
                    // Passing a null throwable works because onFailure only dismisses the dialog
                    // and shows a toast.
                    onFailure(call, null);
                    return;
                }
                mWaitingDialog.dismiss();
                // Every backslash and every "<br>" is removed from the raw body before Gson parses
                // it.
                String temp = response.body().replace("\\", "").replace("<br>", "");
                LogUtil.d(temp);
                CommonDetailHZBean bean = GsonUtils.fromJson(temp, CommonDetailHZBean.class);
                // A list holding only a null element prints as "[null]" and also counts as empty;
                // in every empty case only tv_null is shown.
                if (bean == null || bean.getResult() == null || bean.getResult().size() == 0 || bean.getResult().isEmpty() || bean.getResult().toString().equals("[null]")) {
                    tv_null.setVisibility(View.VISIBLE);
                } else {
                    tv_null.setVisibility(View.GONE);
                    // mBeanList is replaced, not appended to, so it holds just the last response's
                    // rows.
                    mBeanList = bean.getResult();
                    LogUtil.d(mBeanList.toString());
                    mAdapter.addAll(mBeanList);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mWaitingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void initHttpRequest() {
        // The scalars converter makes the response body a plain String, which the callback cleans
        // and parses itself.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BaseConfig.getUrl(YingfukuanDetailHZActivity.this)).addConverterFactory(ScalarsConverterFactory.create()).build();
        mHongzeDetailService = retrofit.create(HongzeDetailService.class);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's time button is handled; other clicks do nothing.
        switch (v.getId()) {
            case R.id.core_easyBase_chooseTime:
                TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_END;
                // The "yyyy-MM-MM" pattern yields year, start month and end month joined by "-",
                // which parseData splits in that order.
                Util.alertStrTimerPicker(YingfukuanDetailHZActivity.this, type, "yyyy-MM-MM", new Util.StrTimerPickerCallBack() {
                    @Override
                    public void onStrTimeSelect(String strTime) {
                        // Moves the header scroll view back to the offsets last given to
                        // setPosData before the table reloads.
                        mScrollView.smoothScrollTo(leftPos, topPos);
                        LogUtil.d(strTime);
                        parseData(strTime);
                        // Unlike the first query, the end month now comes from the picker.
                        str_query = "kjnd:" + str_year + ",kjqjq:" + str_month + ",kjqjz:" + str_month_end + ",flag:false";
                        netGo();

                    }
                });
                break;
        }
    }

    /**
     * Splits on "-", so a string of the form "yyyy-03-07" gives start month "03" and end month
     * "07". Fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    private void parseData(String strTime) {
        split = strTime.split("-");
        year.setText(split[0] + " 年");
        month.setText(split[1] + " 月-");
        month_end.setText(split[2] + " 月");
        str_year = split[0];
        str_month = split[1];
        str_month_end = split[2];
    }

    /**
     * Takes the year and the two-digit month from the clock. str_month_end is not set here, so it
     * stays null until a range is picked.
     */
    public void getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        str_year = formatter.format(curDate);
        year.setText(str_year + " 年");
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM");
        str_month = formatter1.format(curDate);
        // The characters from index 5 on of a "yyyy-MM" string are the zero-padded month, e.g.
        // "....-05" gives "05".
        str_month = str_month.substring(5, str_month.length());

    }

    /**
     * Public so other code can record the scroll position that the picker callback returns to.
     */
    public void setPosData(int left, int top) {
        leftPos = left;
        topPos = top;
    }

    /**
     * Adds up each result value after removing "," separators, e.g. "1,234.5" counts as 1234.5.
     * Empty values are skipped, and a non-numeric one makes Float.parseFloat throw
     * NumberFormatException.
     */
    private void setText(ResourceBean baseBean) {
        float sum = 0;
        if (baseBean.getResult().size() == 0) {

        } else {
            for (int i = 0; i < baseBean.getResult().size(); i++) {
                String resource = baseBean.getResult().get(i).getValue().toString().replaceAll(",", "");
                if (resource.isEmpty() || resource.length() == 0) {

                } else {
                    if (i == 0) {
                        sum = Float.parseFloat(resource);
                    } else {
                        sum = sum + Float.parseFloat(resource);
                    }
                }
            }
            DecimalFormat dff = new DecimalFormat("000.00");
        }
    }

    /**
     * Forwards every touch on the list or the header to the header's h_scrollView, so the header
     * scrolls sideways with the gesture.
     */
    class MyTouchLinstener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            HorizontalScrollView headSrcrollView = (HorizontalScrollView) mHead
                    .findViewById(R.id.h_scrollView);
            headSrcrollView.onTouchEvent(event);
            // Returning false leaves the event unconsumed, so the touched view still handles it,
            // for example to scroll the list vertically.
            return false;
        }
    }
}
