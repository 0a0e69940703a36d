/*
 * Fills a list row with five fields of a resource record: type, time, location, value and
 * transfer. onFindView caches the row's text views in a Holder, and onSetupView copies the
 * record's getters into them. A holder must therefore pass through onFindView before it is bound.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.bean.ResourceBean;

public class ResourceDetailAdapter extends EasyAdapter<ResourceBean.ResultBean,ResourceDetailAdapter.Holder>{


	public ResourceDetailAdapter(Context context) {
		super(context);
	}

	@Override
	protected int itemLayoutId() {
		return R.layout.item_resource;
	}

	@Override
	protected Holder onCreateHolder(View view) {
		return new Holder();
	}

	@Override
	protected void onFindView(View view, Holder holder) {
		holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
		holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
		holder.tv_loaction = (TextView) view.findViewById(R.id.tv_loaction);
		holder.tv_value = (TextView) view.findViewById(R.id.tv_value);
		holder.tv_transfer = (TextView) view.findViewById(R.id.tv_transfer);
	}

	@Override
	protected void onSetupView(ResourceDetailAdapter.Holder holder, ResourceBean.ResultBean obj, int position) {
		// Each getter's result goes straight to setText with no formatting or conversion.
		holder.tv_type.setText(obj.getType());
		holder.tv_time.setText(obj.getTime());
		holder.tv_loaction.setText(obj.getLocation());
		holder.tv_value.setText(obj.getValue());
		holder.tv_transfer.setText(obj.getTransfer());
	}
	
	/**
	 * Plain field bag with one slot for each text view in item_resource.
	 */
	class Holder{
		TextView tv_type;
		TextView tv_time;
		TextView tv_loaction;
		TextView tv_value;
		TextView tv_transfer;
	}

}
