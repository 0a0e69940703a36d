/*
 * Fills the rows of a table whose columns scroll sideways, each row showing its 1-based position
 * and nine fields of a ListBean. When a row's views are found, the adapter registers a listener on
 * the header's CustomHScrollView that smooth-scrolls that row's own scroll view to the header's
 * new offsets. As a result, all rows set up this way follow the header. The subclass hooks supply
 * the row layout, the holder, the view lookup and the binding for EasyAdapter.
 */
package com.belvolio.sunvillage.adapter.hongze;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.bean.CaiwuDetailHZBean;
import com.belvolio.sunvillage.widget.CustomHScrollView;

public class CaiwuDetailHZAdapter extends EasyAdapter<CaiwuDetailHZBean.ResultBean.ListBean, CaiwuDetailHZAdapter.Holder> {

    /**
     * Header layout holding the h_scrollView whose scrolling drives the rows.
     */
    private LinearLayout mHead;
    /**
     * One counter shared by every scroll listener this adapter creates, raised on each header
     * scroll callback.
     */
    private int n = 1;

    public CaiwuDetailHZAdapter(Context context, LinearLayout head) {
        super(context);
        mHead = head;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_caiwu_detail_hz;
    }

    @Override
    protected Holder onCreateHolder(View view) {
        return new Holder();
    }

    @Override
    protected void onFindView(View view, Holder aHolder) {
        // The row's horizontal scroll view, which the listener below moves in step with the
        // header.
        CustomHScrollView scrollView = (CustomHScrollView) view.findViewById(R.id.h_scrollView);
        aHolder.scrollView = scrollView;
        aHolder.textView_1 = (TextView) view.findViewById(R.id.textView_1);
        aHolder.textView_2 = (TextView) view.findViewById(R.id.textView_2);
        aHolder.textView_3 = (TextView) view.findViewById(R.id.textView_3);
        aHolder.textView_4 = (TextView) view.findViewById(R.id.textView_4);
        aHolder.textView_5 = (TextView) view.findViewById(R.id.textView_5);
        aHolder.textView_6 = (TextView) view.findViewById(R.id.textView_6);
        aHolder.textView_7 = (TextView) view.findViewById(R.id.textView_7);
        aHolder.textView_8 = (TextView) view.findViewById(R.id.textView_8);
        aHolder.textView_9 = (TextView) view.findViewById(R.id.textView_9);
        aHolder.textView_10 = (TextView) view.findViewById(R.id.textView_10);

        // The header is searched with the same id as the row, so both layouts need an
        // h_scrollView.
        CustomHScrollView headSrcrollView = (CustomHScrollView) mHead.findViewById(R.id.h_scrollView);
        // Each lookup adds one more listener to the header, one for each row whose views are
        // found.
        headSrcrollView.AddOnScrollChangedListener(new OnScrollChangedListenerImp(scrollView));
    }

    @Override
    protected void onSetupView(Holder aHolder, CaiwuDetailHZBean.ResultBean.ListBean obj, int position) {
        // Concatenation with "" turns the number into text, because setText(int) would treat it as
        // a resource id. Position 0 shows "1".
        aHolder.textView_1.setText("" + (position + 1));
        // Columns 2 to 10 are filled in the order of the textView ids.
        aHolder.textView_2.setText(obj.getRq());
        aHolder.textView_3.setText(obj.getPzzh());
        aHolder.textView_4.setText(obj.getKmbm());
        aHolder.textView_5.setText(obj.getKmmc());
        aHolder.textView_6.setText(obj.getZy());
        aHolder.textView_7.setText(obj.getSr());
        aHolder.textView_8.setText(obj.getZc());
        aHolder.textView_9.setText(obj.getJbr());
        aHolder.textView_10.setText(obj.getPzid());
    }

    /**
     * Links one row's scroll view to the header's scroll events.
     */
    class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView scrollViewar) {
            mScrollViewArg = scrollViewar;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Moves the row to the header's new offsets. For example, a header scrolled to x=120
            // sends its row to x=120.
            mScrollViewArg.smoothScrollTo(l, t);
            if (n == 1) {
            }
            n++;
        }
    }

    /**
     * Caches one row's views so they are looked up only once in onFindView.
     */
    class Holder {
        TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6, textView_7, textView_8, textView_9, textView_10;
        HorizontalScrollView scrollView;
    }
}
