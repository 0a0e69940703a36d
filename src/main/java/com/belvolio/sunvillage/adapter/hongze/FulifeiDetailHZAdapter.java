/*
 * Fills the rows of a sideways-scrolling table with a 1-based position and six fields of a
 * ResultBean. The adapter keeps each row's scroll view in step with the header. When a row's views
 * are found, a listener is added to the header's CustomHScrollView that smooth-scrolls the row to
 * the header's offsets. The first scroll callback also passes the header's previous offsets to
 * setPosData.
 */
package com.belvolio.sunvillage.adapter.hongze;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.hongze.YingfukuanDetailHZActivity;
import com.belvolio.sunvillage.bean.CommonDetailHZBean;
import com.belvolio.sunvillage.widget.CustomHScrollView;

public class FulifeiDetailHZAdapter extends EasyAdapter<CommonDetailHZBean.ResultBean, FulifeiDetailHZAdapter.Holder> {

    /**
     * Header layout whose h_scrollView scroll events move every registered row.
     */
    private LinearLayout mHead;
    /**
     * Shared by all listeners of this adapter; it decides whether setPosData is called.
     */
    private int n = 1;

    public FulifeiDetailHZAdapter(Context context, LinearLayout head) {
        super(context);
        mHead = head;
    }

    @Override
    protected int itemLayoutId() {
        // Row layout that must contain h_scrollView and textView_1 through textView_7.
        return R.layout.item_fulifei_detail_hz;
    }

    @Override
    protected Holder onCreateHolder(View view) {
        return new Holder();
    }

    @Override
    protected void onFindView(View view, Holder aHolder) {
        // Kept in the holder and given to the listener that the header drives.
        CustomHScrollView scrollView = (CustomHScrollView) view.findViewById(R.id.h_scrollView);
        aHolder.scrollView = scrollView;
        aHolder.textView_1 = (TextView) view.findViewById(R.id.textView_1);
        aHolder.textView_2 = (TextView) view.findViewById(R.id.textView_2);
        aHolder.textView_3 = (TextView) view.findViewById(R.id.textView_3);
        aHolder.textView_4 = (TextView) view.findViewById(R.id.textView_4);
        aHolder.textView_5 = (TextView) view.findViewById(R.id.textView_5);
        aHolder.textView_6 = (TextView) view.findViewById(R.id.textView_6);
        aHolder.textView_7 = (TextView) view.findViewById(R.id.textView_7);

        // The same id is looked up in the header, whose scrolling the row follows.
        CustomHScrollView headSrcrollView = (CustomHScrollView) mHead.findViewById(R.id.h_scrollView);
        // One listener is added for each row set up here, so the header keeps a reference to each
        // row's scroll view.
        headSrcrollView.AddOnScrollChangedListener(new OnScrollChangedListenerImp(scrollView));
    }

    @Override
    protected void onSetupView(Holder aHolder, CommonDetailHZBean.ResultBean obj, int position) {
        // Built as a string so setText does not read the number as a resource id. Position 4 shows
        // "5".
        aHolder.textView_1.setText("" + (position + 1));
        aHolder.textView_2.setText(obj.getKmmc());
        aHolder.textView_3.setText(obj.getDflj());
        aHolder.textView_4.setText(obj.getJflj());
        aHolder.textView_5.setText(obj.getBqjf());
        aHolder.textView_6.setText(obj.getBqdf());
        aHolder.textView_7.setText(obj.getKmbm());
    }

    class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView scrollViewar) {
            mScrollViewArg = scrollViewar;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Sends this row to the header's current x and y offsets.
            mScrollViewArg.smoothScrollTo(l, t);
            // Only while n is still 1, that is on the first callback from any of this adapter's
            // listeners, the previous offsets go to setPosData. On that call the method runs on a
            // newly constructed YingfukuanDetailHZActivity.
            if (n == 1) {
                new YingfukuanDetailHZActivity().setPosData(oldl, oldt);
            }
            // Raised on every callback, so every later callback skips the setPosData call.
            n++;
        }
    }

    /**
     * One row's seven text cells and its scroll view.
     */
    class Holder {
        TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6, textView_7;
        HorizontalScrollView scrollView;
    }
}
