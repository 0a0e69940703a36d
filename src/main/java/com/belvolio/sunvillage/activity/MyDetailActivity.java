/*
 * Shows an expense breakdown on top of BaseValueDetailActivity. initHttpRequest builds a Retrofit
 * client for the configured URL and creates the ListDetailService. newCall stores a request in
 * mCall, built from BaseConfig values and the inherited year, source-type and flag fields. setText
 * shows the first result value as the total, and findView relabels the two columns.
 */
package com.belvolio.sunvillage.activity;

import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.app.BaseValueDetailActivity;
import com.belvolio.sunvillage.bean.ValueTypeBean;
import com.belvolio.sunvillage.impl.BillService;
import com.belvolio.sunvillage.impl.ListDetailService;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyDetailActivity extends BaseValueDetailActivity {


    private BillService mBillService;

    private ListDetailService mBillDHService;

    @Override
    protected void setText(ValueTypeBean bean) {
        if (bean.getResult() != null) {
            // Only the first result entry is shown, formatted as "支出：<value>元".
            money.setText("支出：" + bean.getResult().get(0).getValue() + "元");
        }
    }

    @Override
    protected void newCall() {
        // mBillDHService is set only in initHttpRequest, so this needs that method to have run
        // first.
        mCall = mBillDHService.request(BaseConfig.phone,
                BaseConfig.ACCESS_TOKEN,
                str_year,
                BaseConfig.getVersionname(this),
                BaseConfig.getSfzh(this),
                flag_sourcetype,
                flagValue);

    }

    @Override
    protected void initHttpRequest() {
        // ScalarsConverterFactory makes responses arrive as plain strings or primitives, not
        // parsed objects.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BaseConfig.getUrl(getApplicationContext()))
                .addConverterFactory(ScalarsConverterFactory.create()).build();
        mBillDHService = retrofit.create(ListDetailService.class);

    }

    @Override
    protected void findView() {
        super.findView();
        tv_left.setText("支出类型");
        tv_right.setText("实际金额");
    }
}
