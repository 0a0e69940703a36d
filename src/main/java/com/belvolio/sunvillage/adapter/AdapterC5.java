/*
 * Lists Resource items in five columns of the item_resource layout: type, time, location, number
 * and transfer. setHeader builds a header row from the same layout with the given titles and
 * returns the adapter for chaining.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.beans.Resource;

public class AdapterC5 extends BaseQuickAdapter<Resource, BaseViewHolder> {
    public AdapterC5() {
        super(R.layout.item_resource, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Resource item) {
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_loaction, item.getLocation());
        // The tv_value view shows getNumber, under the header's value title.
        helper.setText(R.id.tv_value, item.getNumber());
        helper.setText(R.id.tv_transfer, item.getTransfer());
    }


    /**
     * Parameters come in a different order from the columns: time is last here but fills tv_time,
     * the second view set in convert.
     */
    public AdapterC5 setHeader(Context context, String type, String location, String value, String transfer, String time) {
        View header = LayoutInflater.from(context).inflate(R.layout.item_resource, null);
        TextView tv_type = header.findViewById(R.id.tv_type);
        TextView tv_time = header.findViewById(R.id.tv_time);
        TextView tv_loaction = header.findViewById(R.id.tv_loaction);
        TextView tv_value = header.findViewById(R.id.tv_value);
        TextView tv_transfer = header.findViewById(R.id.tv_transfer);
        tv_type.setText(type);
        tv_time.setText(time);
        tv_loaction.setText(location);
        tv_value.setText(value);
        tv_transfer.setText(transfer);
        setHeaderView(header);
        return this;
    }


}
