/*
 * Extends the pull-to-refresh list so that each instance shows a BannerView above its rows. Each
 * of the four constructors passes its arguments to the matching parent constructor and then calls
 * init, which adds the banner as a list header.
 */
package com.belvolio.sunvillage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.blankj.utilcode.util.SizeUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PullToRefreshListViewWithBanner extends PullToRefreshListView {

    public PullToRefreshListViewWithBanner(Context context) {
        super(context);
        init();
    }

    public PullToRefreshListViewWithBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshListViewWithBanner(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
        init();
    }

    public PullToRefreshListViewWithBanner(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
        init();
    }

    void init(){
        BannerView bannerView = new BannerView(getContext());
        // Header rows live inside an AbsListView, so they need its LayoutParams. Here that is full
        // width and a fixed height of 170 dp, converted to pixels for the current screen.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(170));
        bannerView.setLayoutParams(layoutParams);
        getRefreshableView().addHeaderView(bannerView);
    }
}
