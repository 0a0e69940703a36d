/*
 * Lists Value items in the item_detail layout, showing each value with its unit appended and its
 * type beside it. setHeader inflates the same layout as a header row with fixed labels. It and
 * setItemClickListener both return the adapter, so calls can be chained.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.beans.Value;

public class AdapterC2 extends BaseQuickAdapter<Value, BaseViewHolder> {
    public AdapterC2() {
        super(R.layout.item_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Value item) {
        // Value and unit are joined with no space between them.
        helper.setText(R.id.tv_value, item.getValue() + item.getDw());
        helper.setText(R.id.tv_type, item.getType());
    }

    public AdapterC2 setHeader(Context context, String type, String value) {
        View header = LayoutInflater.from(context).inflate(R.layout.item_detail, null);
        TextView v = header.findViewById(R.id.tv_value);
        v.setText(value);
        TextView t = header.findViewById(R.id.tv_type);
        t.setText(type);
        setHeaderView(header);
        return this;
    }

    public AdapterC2 setItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
        return this;
    }

}
