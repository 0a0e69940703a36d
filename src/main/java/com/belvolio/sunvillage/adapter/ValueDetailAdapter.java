/*
 * Shows value type records as rows with two texts, value and type, using the same bean as
 * ValueAdapter but without click handling.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.bean.ValueTypeBean;

public class ValueDetailAdapter extends EasyAdapter<ValueTypeBean.ResultBean,ValueDetailAdapter.Holder>{


	public ValueDetailAdapter(Context context) {
		super(context);
	}

	@Override
	protected int itemLayoutId() {
		return R.layout.item_detail;
	}

	@Override
	protected Holder onCreateHolder(View view) {
		return new Holder();
	}

	@Override
	protected void onFindView(View view, Holder holder) {
		holder.tv_value = (TextView) view.findViewById(R.id.tv_value);
		holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
	}

	@Override
	protected void onSetupView(ValueDetailAdapter.Holder holder, ValueTypeBean.ResultBean obj, int position) {
		// The holder fields set in onFindView must already be filled when this runs; both strings
		// are shown exactly as given.
		holder.tv_value.setText(obj.getValue());
		holder.tv_type.setText(obj.getType());
	}
	
	class Holder{
		TextView tv_value;
		TextView tv_type;
	}

}
