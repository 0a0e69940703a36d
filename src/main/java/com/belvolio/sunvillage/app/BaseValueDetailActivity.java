/*
 * Shows a detail list of ValueTypeBean results for a chosen year, plus a summary that the subclass
 * fills. initialization sets the year and month from the current date, binds the adapter and the
 * toolbar's time button, then calls netGo. netGo clears the list, lets the subclass rebuild the
 * request from the current str_year, str_month and str_month_end, and enqueues the Call that
 * newCall assigns. A result with rows goes to the adapter and to setText; anything else shows
 * tv_null. Picking a year reloads through netGo, and so does an EventBus Integer 1 received while
 * the activity exists.
 */
package com.belvolio.sunvillage.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.lvfq.pickerview.TimePickerView;
import com.lvfq.pickerview.utils.Util;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.ChooseVillageHY;
import com.belvolio.sunvillage.adapter.ValueDetailAdapter;
import com.belvolio.sunvillage.bean.ValueTypeBean;
import com.belvolio.sunvillage.utils.GsonUtils;
import com.belvolio.sunvillage.utils.LogUtil;
import com.belvolio.sunvillage.widget.WaitingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class BaseValueDetailActivity extends BaseActivity implements View.OnClickListener {
    protected ListView mListView;

    protected EasyAdapter mAdapter;

    protected Call<String> mCall;


    /**
     * Four-digit year used to build requests; getTime sets it from the current date and the year
     * picker replaces it.
     */
    protected String str_year;

    /**
     * Two-digit month; getTime sets both this and str_month_end to the current month, and nothing
     * here changes them later.
     */
    protected String str_month;

    protected String str_month_end;

    protected TextView year, month, month_end, money, tv_left, tv_right, unit, tv_null;

    protected abstract void initHttpRequest();


    /**
     * Replaced by each successful response's result list, which may be null.
     */
    protected List<ValueTypeBean.ResultBean> mBeanList = new ArrayList<>();

    @Override
    protected void findView() {
        mListView = (ListView) findViewById(R.id.lv);
        year = (TextView) findViewById(R.id.year);
        month = (TextView) findViewById(R.id.month);
        month_end = (TextView) findViewById(R.id.month_end);
        money = (TextView) findViewById(R.id.money);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        unit = (TextView) findViewById(R.id.unit);
        tv_null = (TextView) findViewById(R.id.tv_null);
    }

    @Override
    protected void addFunction() {


    }

    @Override
    public int layoutID() {

        return R.layout.activity_value_detail;
    }

    @Override
    public void initialization(Bundle savedInstanceState) {
        // getTime runs first so the year and month fields hold values before netGo calls
        // initHttpRequest.
        getTime();
        initView();
        netGo();
    }

    private void initView() {

        mWaitingDialog = new WaitingDialog(this);
        mToolbar.setLoadmoreVisibility(false);
        mToolbar.chooseTime.setVisibility(View.VISIBLE);
        mAdapter = new ValueDetailAdapter(this);
        mListView.setAdapter(mAdapter);
        mToolbar.chooseTime.setOnClickListener(this);
    }


    protected abstract void newCall();


    protected abstract void setText(ValueTypeBean bean);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so onConfigChange receives Integer events only while
        // the activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onConfigChange(Integer type) {
        // Only the value 1 triggers a reload; other Integer values are ignored.
        if (type == 1) {
            handleHYMenuBtn();
            mAdapter.clear();
            netGo();
        }
    }

    public void handleHYMenuBtn() {
        // Only the HUAI_YIN build shows the extra button. It is labelled with a plus sign and
        // BaseConfig.zzdwjc, and it opens ChooseVillageHY.
        if (Version.current() == Version.HUAI_YIN) {
            TextView zzdw = (TextView) findViewById(R.id.zzdw);
            zzdw.setText("+" + BaseConfig.zzdwjc);
            zzdw.setVisibility(View.VISIBLE);
            zzdw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChooseVillageHY.actionStart(BaseValueDetailActivity.this);
                }
            });
        }
    }


    /**
     * 请求数据并刷新列表
     */
    protected void netGo() {
        mAdapter.clear();
        mWaitingDialog.show();
        // Called before every newCall, unlike in BaseValueActivity, so a changed year reaches the
        // next request.
        initHttpRequest();
        // newCall must assign a new Call here; a Retrofit Call can be enqueued only once.
        mCall = null;
        newCall();
        mCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mWaitingDialog.dismiss();
                LogUtil.d((response.body()));
                ValueTypeBean bean = GsonUtils.fromJson(response.body(), ValueTypeBean.class);
                if (bean != null && bean.getStatus().equals("200")) {
                    tv_null.setVisibility(View.GONE);
                    mBeanList = bean.getResult();
                    // An empty or null list counts as no data: tv_null is shown and setText is
                    // skipped, so the summary keeps its previous text.
                    if (mBeanList != null && mBeanList.size() != 0) {
                        mAdapter.addAll(mBeanList);
                        setText(bean);
                    } else {
                        tv_null.setVisibility(View.VISIBLE);
                    }
                } else if (bean != null && bean.getStatus().equals("506")) {
                    tv_null.setVisibility(View.VISIBLE);
                    showToast(bean.getMemo());
                } else {
                    tv_null.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // The adapter was already cleared in netGo, so a failure leaves the list empty
                // behind tv_null.
                tv_null.setVisibility(View.VISIBLE);
                mWaitingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.core_easyBase_chooseTime:
                // The picker uses format yyyy, so the callback gets just the year; the months are
                // left as they were.
                Util.alertTimerPicker(this, TimePickerView.Type.YEAR, "yyyy", new Util.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        str_year = time;
                        year.setText(str_year + " 年");
                        netGo();
                    }
                });
                break;
        }
    }

    /**
     * 获取时间
     */
    public void getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // The yyyy-MM text is split by position: characters 0 to 3 give the year, and everything
        // from index 5, after the dash, gives the zero-padded month.
        str_year = formatter.format(curDate).substring(0, 4);
        str_month = formatter.format(curDate).substring(5);
        str_month_end = formatter.format(curDate).substring(5);
        year.setText(str_year + " 年");
        month.setText(str_month + " 月");
        month_end.setText("——" + str_month + " 月");
    }
}
