/*
 * Lists Value items in the item_detail layout, showing each value and its type with no unit added.
 * setHeader fills a header row of the same layout with fixed text and returns the adapter for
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
import com.belvolio.sunvillage.beans.Value;

public class AdapterNewsList extends BaseQuickAdapter<Value, BaseViewHolder> {
    public AdapterNewsList() {
        super(R.layout.item_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Value item) {
        // Unlike AdapterC2, the unit from getDw is not appended here.
        helper.setText(R.id.tv_value, item.getValue());
        helper.setText(R.id.tv_type, item.getType());
    }


    public AdapterNewsList setHeader(Context context, String type, String value) {
        View header = LayoutInflater.from(context).inflate(R.layout.item_detail, null);
        TextView v = header.findViewById(R.id.tv_value);
        v.setText(value);
        TextView t = header.findViewById(R.id.tv_type);
        t.setText(type);
        setHeaderView(header);
        return this;
    }
}
