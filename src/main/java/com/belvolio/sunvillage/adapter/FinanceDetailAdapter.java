/*
 * Shows finance detail records as rows of nine text columns, the first a one-based row number, in
 * a list whose rows scroll sideways in step with a header row. onFindView fills the holder's view
 * references and hooks the row's scroll view to the header's scroll view. onSetupView then writes
 * one record into those references, so it relies on onFindView having run for that holder first.
 * Horizontal scrolling flows one way, from the header to the rows.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.bean.FinanceDetailBean;
import com.belvolio.sunvillage.widget.CustomHScrollView;

public class FinanceDetailAdapter extends EasyAdapter<FinanceDetailBean.ResultBean,FinanceDetailAdapter.Holder>{

	private int n=1;
	private LinearLayout mHead;
	
	/**
	 * head must contain a CustomHScrollView with id h_scrollView, because onFindView looks it up
	 * and casts it without a check.
	 */
	public FinanceDetailAdapter(Context context,LinearLayout head) {
		super(context);
		this.mHead=head;
		
	}

	@Override
	protected int itemLayoutId() {
		return R.layout.item_finance_detail;
	}

	@Override
	protected Holder onCreateHolder(View view) {
		return new Holder();
	}

	@Override
	protected void onFindView(View view, Holder holder) {
		CustomHScrollView scrollView = (CustomHScrollView) view.findViewById(R.id.h_scrollView);
		holder.scrollView = scrollView;
		
		holder.textView_1 = (TextView) view.findViewById(R.id.textView_1);
		holder.textView_2 = (TextView) view.findViewById(R.id.textView_2);
		holder.textView_3 = (TextView) view.findViewById(R.id.textView_3);
		holder.textView_4 = (TextView) view.findViewById(R.id.textView_4);
		holder.textView_5 = (TextView) view.findViewById(R.id.textView_5);
		holder.textView_6 = (TextView) view.findViewById(R.id.textView_6);
		holder.textView_7 = (TextView) view.findViewById(R.id.textView_7);
		holder.textView_8 = (TextView) view.findViewById(R.id.textView_8);
		holder.textView_9 = (TextView) view.findViewById(R.id.textView_9);
		
		// Each row that passes through here registers its own listener on the single header scroll
		// view, so one header scroll moves every registered row.
		CustomHScrollView headSrcrollView = (CustomHScrollView) mHead.findViewById(R.id.h_scrollView);
        headSrcrollView.AddOnScrollChangedListener(new OnScrollChangedListenerImp(scrollView));
	}

	@Override
	protected void onSetupView(FinanceDetailAdapter.Holder holder, FinanceDetailBean.ResultBean obj, int position) {
		// Position is zero-based, so the first record shows "1"; position+1 is added first, then
		// the empty string turns the sum into text.
		holder.textView_1.setText(position+1+"");
		holder.textView_2.setText(obj.getRq());
		holder.textView_3.setText(obj.getPzzh());
		holder.textView_4.setText(obj.getKmbm());
		holder.textView_5.setText(obj.getKmmc());
		holder.textView_6.setText(obj.getZy());
		holder.textView_7.setText(obj.getSr());
		holder.textView_8.setText(obj.getZc());
		holder.textView_9.setText(obj.getJbr());
	}
	
	class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView scrollView) {
            mScrollViewArg = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Moves this row to the header's new offsets l and t, so its columns stay lined up
            // under the header.
            mScrollViewArg.smoothScrollTo(l, t);
            
            if(n==1){
            }
            n++;
        }
    }
	
	class Holder{
		HorizontalScrollView scrollView;
		TextView textView_1;
		TextView textView_2;
		TextView textView_3;
		TextView textView_4;
		TextView textView_5;
		TextView textView_6;
		TextView textView_7;
		TextView textView_8;
		TextView textView_9;
	}

}
