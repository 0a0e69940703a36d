/*
 * Binds CommonDetailHZBean.ResultBean rows into a six-column list and keeps each row's horizontal
 * scroll in step with a header. onFindView caches the row's views in a Holder. It also attaches a
 * listener to the header's CustomHScrollView that smooth-scrolls that row to the header's offset.
 * onSetupView copies six values straight from the bean, with no parsing.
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

public class ZhaiwuDetailHZAdapter extends EasyAdapter<CommonDetailHZBean.ResultBean,ZhaiwuDetailHZAdapter.Holder> {


    private LinearLayout mHead;
    private int n =1;


    /**
     * head must contain a CustomHScrollView with id h_scrollView, which onFindView casts and
     * listens to.
     */
    public ZhaiwuDetailHZAdapter(Context context,LinearLayout head){
        super(context);
        mHead = head;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_zhaiwu_detail_hz;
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

        // Each row view adds another listener to the same header scroll view.
        CustomHScrollView headSrcrollView = (CustomHScrollView) mHead
                .findViewById(R.id.h_scrollView);
        headSrcrollView.AddOnScrollChangedListener(new
                ZhaiwuDetailHZAdapter.OnScrollChangedListenerImp(scrollView));

    }

    @Override
    protected void onSetupView(Holder aHolder, CommonDetailHZBean.ResultBean obj, int position) {

        // Column 1 is a 1-based row number; columns 2 to 6 take the bean's strings unchanged.
        aHolder.textView_1.setText(""+(position+1));
        aHolder.textView_2.setText(obj.getBqxz());
        aHolder.textView_3.setText(obj.getMc());
        aHolder.textView_4.setText(obj.getQmye());
        aHolder.textView_5.setText(obj.getQcye());
        aHolder.textView_6.setText(obj.getBqjs());


    }

    class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView scrollViewar) {
            mScrollViewArg = scrollViewar;

        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Moves this row to the header's new left and top offsets.
            mScrollViewArg.smoothScrollTo(l, t);
            if (n==1){
                ;
            }
            n++;
        }

    }


    class Holder {
        /**
         * Receives a CustomHScrollView, so that type must extend HorizontalScrollView.
         */
        HorizontalScrollView scrollView;
        TextView textView_1;
        TextView textView_2;
        TextView textView_3;
        TextView textView_4;
        TextView textView_5;
        TextView textView_6;
    }
}
