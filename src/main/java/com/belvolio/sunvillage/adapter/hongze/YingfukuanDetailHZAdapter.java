/*
 * Binds CommonDetailHZBean.ResultBean rows into a ten-column list whose rows scroll sideways with
 * a shared header. onFindView caches each row's views in a Holder. It also registers a listener on
 * the header's CustomHScrollView that smooth-scrolls that row to the header's offset. onSetupView
 * fills the holder, splitting srdata and zcdata into three columns each. The adapter-wide counter
 * n lets only the first scroll callback report the old offset to YingfukuanDetailHZActivity.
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

public class YingfukuanDetailHZAdapter extends EasyAdapter<CommonDetailHZBean.ResultBean, YingfukuanDetailHZAdapter.Holder> {


    /**
     * Space-split tokens of the most recently bound row; rewritten on each onSetupView call.
     */
    private String[] mSplit1;
    private String[] mSplit2;
    private LinearLayout mHead;
    /**
     * Shared by every row listener of this adapter and bumped on each scroll callback.
     */
    private int n = 1;

    /**
     * head must contain a CustomHScrollView with id h_scrollView, which onFindView casts.
     */
    public YingfukuanDetailHZAdapter(Context context, LinearLayout head){
        super(context);
        mHead = head;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_yingfukuan_detail_hz;
    }

    @Override
    protected Holder onCreateHolder(View view) {
        return new Holder();
    }

    @Override
    protected void onFindView(View view, Holder aHolder) {

        CustomHScrollView scrollView = view.findViewById(R.id.h_scrollView);
        aHolder.scrollView = scrollView;

        aHolder.textView_1 = view.findViewById(R.id.textView_1);
        aHolder.textView_2 = view.findViewById(R.id.textView_2);
        aHolder.textView_3 = view.findViewById(R.id.textView_3);
        aHolder.textView_4 = view.findViewById(R.id.textView_4);
        aHolder.textView_5 = view.findViewById(R.id.textView_5);
        aHolder.textView_6 = view.findViewById(R.id.textView_6);
        aHolder.textView_7 = view.findViewById(R.id.textView_7);
        aHolder.textView_8 = view.findViewById(R.id.textView_8);
        aHolder.textView_9 = view.findViewById(R.id.textView_9);
        aHolder.textView_10 = view.findViewById(R.id.textView_10);



        // Each inflated row adds another listener to this same header scroll view.
        CustomHScrollView headSrcrollView = (CustomHScrollView) mHead
                .findViewById(R.id.h_scrollView);
        headSrcrollView.AddOnScrollChangedListener(new
                OnScrollChangedListenerImp(scrollView));

    }

    @Override
    protected void onSetupView(Holder aHolder, CommonDetailHZBean.ResultBean obj, int position) {

        mSplit1 = obj.getSrdata().split(" ");
        mSplit2 = obj.getZcdata().split(" ");

        // Row numbers are 1-based.
        aHolder.textView_1.setText(""+(position+1));
        aHolder.textView_2.setText(obj.getJyje());
        aHolder.textView_3.setText(obj.getSrje());
        // Example: srdata "12345 678 90" gives "12345", "678" and "90"; five or fewer characters
        // blank all three instead of keeping earlier text.
        if (obj.getSrdata().length()>5){
            aHolder.textView_4.setText(obj.getSrdata().substring(0,5));
            aHolder.textView_5.setText(mSplit1[1]);
            aHolder.textView_6.setText(mSplit1[2]);
        }else {
            aHolder.textView_4.setText("");
            aHolder.textView_5.setText("");
            aHolder.textView_6.setText("");
        }

        aHolder.textView_7.setText(obj.getZcje());
        // zcdata feeds columns 8 to 10 by the same rule.
        if (obj.getZcdata().length()>5){
            aHolder.textView_8.setText(obj.getZcdata().substring(0,5));
            aHolder.textView_9.setText(mSplit2[1]);
            aHolder.textView_10.setText(mSplit2[2]);
        }else {
            aHolder.textView_8.setText("");
            aHolder.textView_9.setText("");
            aHolder.textView_10.setText("");
        }


    }

    class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView scrollViewar) {
            mScrollViewArg = scrollViewar;

        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Moves this row to the header's new offset.
            mScrollViewArg.smoothScrollTo(l, t);
            // Only the adapter's first callback reports the pre-scroll offset; the cast requires
            // the row's context to be a YingfukuanDetailHZActivity.
            if (n==1){
                ((YingfukuanDetailHZActivity) mScrollViewArg.getContext()).setPosData(oldl,oldt);
            }
            n++;
        }

    }



    class Holder {
        /**
         * Holds a CustomHScrollView, which must therefore extend HorizontalScrollView.
         */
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
        TextView textView_10;
    }
}
