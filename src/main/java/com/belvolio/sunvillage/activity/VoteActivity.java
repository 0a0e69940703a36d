/*
 * Shows a screen whose header text is the "title" string from the launching intent; initView does
 * nothing beyond calling initData to set it.
 */
package com.belvolio.sunvillage.activity;

import android.os.Bundle;

import butterknife.Bind;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.widget.Header;

public class VoteActivity extends BaseActivity1 {
    @Bind(R.id.header)
    Header header;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote;
    }

    protected void initData(){
        String title = getIntent().getStringExtra("title");
        header.setText(title);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
    }
}
