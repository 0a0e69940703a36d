/*
 * Lists Asset items in four columns of the item_asset layout: type, time, number and value.
 * setHeader inflates the same layout once more as a header row filled with the given column
 * titles, so the header and the rows line up column for column. It returns the adapter for
 * chaining.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.beans.Asset;

public class AdapterC4 extends BaseQuickAdapter<Asset, BaseViewHolder> {
    public AdapterC4() {
        super(R.layout.item_asset, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Asset item) {
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_number, item.getNumber());
        // The money column shows the item's value.
        helper.setText(R.id.tv_money, item.getValue());


    }


    public AdapterC4 setHeader(Context context, String type, String time, String number, String money) {
        View header = LayoutInflater.from(context).inflate(R.layout.item_asset, null);
        TextView tv_type = header.findViewById(R.id.tv_type);
        TextView tv_time = header.findViewById(R.id.tv_time);
        TextView tv_number = header.findViewById(R.id.tv_number);
        TextView tv_money = header.findViewById(R.id.tv_money);
        tv_type.setText(type);
        tv_time.setText(time);
        tv_number.setText(number);
        tv_money.setText(money);
        setHeaderView(header);
        return this;
    }


}
