/*
 * Binds CommonDetailHZBean.ResultBean rows into a seven-column list whose horizontally scrolling
 * rows follow a header scroll view. For each row, onFindView fills the holder and registers a
 * listener on the header's CustomHScrollView, and that listener smooth-scrolls the row to the
 * header's offset. onSetupView writes the bean's fields into the holder, splitting the data string
 * into three columns.
 */
package com.belvolio.sunvillage.adapter.hongze;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.bean.CommonDetailHZBean;
import com.belvolio.sunvillage.widget.CustomHScrollView;

public class YishiyiyiDetailHZAdapter extends EasyAdapter<CommonDetailHZBean.ResultBean,YishiyiyiDetailHZAdapter.Holder> {


    private String[] mSplit;
    private LinearLayout mHead;
    private int n = 1;

    /**
     * head must hold a CustomHScrollView with id h_scrollView; onFindView casts it and hangs every
     * row's listener on it.
     */
    public YishiyiyiDetailHZAdapter(Context context, LinearLayout head){
        super(context);
        mHead = head;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_yishiyiyi_detail_hz;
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

        // Registered once per inflated row, so the header ends up driving all rows built so far.
        CustomHScrollView headSrcrollView = (CustomHScrollView) mHead
                .findViewById(R.id.h_scrollView);
        headSrcrollView.AddOnScrollChangedListener(new
                YishiyiyiDetailHZAdapter.OnScrollChangedListenerImp(scrollView));

    }

    @Override
    protected void onSetupView(Holder aHolder, CommonDetailHZBean.ResultBean obj, int position) {

        mSplit = obj.getData().split(" ");

        // Shows the raw position, so the first row reads 0.
        aHolder.textView_1.setText(""+position);
        aHolder.textView_2.setText(obj.getJyje());
        // For data "12345 678 90" the columns get "12345", "678" and "90"; five or fewer
        // characters blank all three so no earlier text stays.
        if (obj.getData().toString().length()>5) {
            aHolder.textView_3.setText((obj.getData().substring(0,5)));
            aHolder.textView_4.setText(mSplit[1]);
            aHolder.textView_5.setText(mSplit[2]);
        }else {
            aHolder.textView_3.setText("");
            aHolder.textView_4.setText("");
            aHolder.textView_5.setText("");
        }
        aHolder.textView_6.setText(obj.getZcje());
        aHolder.textView_7.setText(obj.getYcje());

    }

    class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView scrollViewar) {
            mScrollViewArg = scrollViewar;

        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Copies the header's new offset onto this row's scroll view.
            mScrollViewArg.smoothScrollTo(l, t);
            if (n==1){
                ;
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
    }
}
