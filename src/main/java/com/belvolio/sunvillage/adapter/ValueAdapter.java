/*
 * Lists value types as clickable rows with icon-font arrows. Tapping a row opens MyDetailActivity
 * with that row's value, type and sourcetype as extras. The adapter keeps one Intent and refills
 * it on each click.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.MyDetailActivity;
import com.belvolio.sunvillage.bean.ValueTypeBean;

public class ValueAdapter extends EasyAdapter<ValueTypeBean.ResultBean,ValueAdapter.Holder>{
	
	/**
	 * Shared by all rows; each click overwrites the same class and the same three extra keys
	 * before starting, so an earlier click leaves nothing behind.
	 */
	private Intent mIntent=new Intent();
	private Context mContext;
	
	public ValueAdapter(Context context) {
		super(context);
		this.mContext=context;
	}

	@Override
	protected int itemLayoutId() {
		return R.layout.item_value;
	}

	@Override
	protected Holder onCreateHolder(View view) {
		return new Holder();
	}

	@Override
	protected void onFindView(View view, Holder holder) {
		holder.tv_value=(TextView) view.findViewById(R.id.tv_value);
		holder.ll_item=(LinearLayout) view.findViewById(R.id.ll_item);
		holder.icon_left=(TextView) view.findViewById(R.id.icon_left);
		holder.icon_right=(TextView) view.findViewById(R.id.icon_right);
	}

	@Override
	protected void onSetupView(ValueAdapter.Holder holder, final ValueTypeBean.ResultBean obj, int position) {
		// The icon font is created from assets on every bind and set on both icon views.
		Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf");
        holder.icon_left.setTypeface(iconfont);
        holder.icon_right.setTypeface(iconfont);
        
		holder.tv_value.setText(obj.getType());
		// The listener is replaced on each bind, so a reused row opens the record it now shows;
		// obj is final so the listener can read it.
		holder.ll_item.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mIntent.setClass(mContext, MyDetailActivity.class);
				mIntent.putExtra("value", obj.getValue());
				mIntent.putExtra("type", obj.getType());
				mIntent.putExtra("sourcetype", obj.getSourcetype());
				// NEW_TASK lets startActivity work when mContext is not an Activity.
				mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(mIntent);
			}
		});
	}
	
	class Holder{
		LinearLayout ll_item;
		TextView tv_value;
		TextView icon_left;
		TextView icon_right;
	}

}
