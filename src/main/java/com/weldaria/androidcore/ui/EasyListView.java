/*
 * ListView that asks for more data when its last row comes into view. It reports scroll state and
 * an estimated vertical offset to its own listener and forwards data changes to an EasyAdapter if
 * one is set. The owner answers each onLoad with endLoading, which reopens loading and records
 * whether more data exists; until then further load requests are held back.
 */
package com.weldaria.androidcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.weldaria.androidcore.ui.listview.IEasyAdapter;

import java.util.List;

public class EasyListView<Data> extends ListView implements IEasyAdapter<Data> {

    /**
     * isLoading and hasMore together gate onLoad: it fires only when no load is running and more
     * data is expected.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    private int initFlag = 0;
    /**
     * isFirst and firstViewHeight keep the top child's height from the first measureY call for the
     * offset estimate.
     */
    private boolean isFirst = true;
    private int firstViewHeight = 0;
    private OnLoadListener onLoadListener;
    private EasyListView.OnScrollListener onScrollListener;

    public EasyListView(Context context) {
        super(context);
    }

    public EasyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        setDividerHeight(0);
        // This calls ListView's setter, picked by the argument type, not this class's overload
        // that takes EasyListView.OnScrollListener.
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (onScrollListener != null)
                    onScrollListener.onScrollChanged(scrollState);
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {

            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The first two calls after creation are ignored and trigger neither loading nor the
        // scroll callback.
        if (initFlag < 2) {
            initFlag++;
            return;
        }

        int count = getCount();
        int lastPosition = getLastVisiblePosition();
        // count - lastPosition == 1 means the last row is visible: 20 rows with last visible
        // position 19 give 1. isLoading is set before the call, so further scrolling does not fire
        // again.
        if ((count - lastPosition == 1) && !isLoading && hasMore && onLoadListener != null) {
            isLoading = true;
            onLoadListener.onLoad();
        }

        if (onScrollListener != null)
            onScrollListener.onScroll(0, measureY());
    }

    private EasyAdapter adapter() {
        EasyAdapter adapter = null;
        // Any other adapter yields null, which turns the data methods below into no-ops.
        if (getAdapter() instanceof EasyAdapter) {
            adapter = (EasyAdapter) getAdapter();
        }
        return adapter;
    }

    @Override
    public void refresh(List<Data> datas) {
        EasyAdapter adapter = adapter();
        if (adapter != null) adapter.refresh(datas);
    }

    @Override
    public void add(Data object) {
        EasyAdapter adapter = adapter();
        if (adapter != null) adapter.add(object);
    }

    @Override
    public void add(int position, Data object) {
        EasyAdapter adapter = adapter();
        if (adapter != null) adapter.add(position, object);
    }

    @Override
    public void addAll(List<Data> objects) {
        EasyAdapter adapter = adapter();
        if (adapter != null) adapter.addAll(objects);
    }

    @Override
    public void addAll(int location, List<Data> objects) {
        EasyAdapter adapter = adapter();
        if (adapter != null) adapter.addAll(location, objects);
    }

    @Override
    public void remove(int... positions) {
        EasyAdapter adapter = adapter();
        if (adapter != null) adapter.remove(positions);
    }

    @Override
    public boolean remove(Data object) {
        EasyAdapter adapter = adapter();
        // Returns false when no EasyAdapter is set.
        return adapter != null ? adapter.remove(object) : false;
    }

    @Override
    public void clear() {
        EasyAdapter adapter = adapter();
        if (adapter != null) adapter.clear();
    }

    public void endLoading() {
        endLoading(true);
    }

    public void endLoading(boolean hasMore) {
        // Passing false stops onLoad until endLoading is later called with true.
        this.hasMore = hasMore;
        isLoading = false;
    }

    private int measureY() {
        int measuredHeight = 0;
        View c = getChildAt(0);
        if (c != null) {
            if (isFirst) {
                firstViewHeight = c.getHeight();
                isFirst = false;
            }
            int firstVisiblePosition = getFirstVisiblePosition();
            int top = c.getTop();
            // Approximates the scroll distance, counting the first row as firstViewHeight and
            // every other row as the top child's height. For example, top -30, first visible
            // position 3, height 100 and firstViewHeight 150 give 30 + 200 + 150 = 380.
            measuredHeight = -top + (firstVisiblePosition - 1) * c.getHeight() + firstViewHeight;
        }
        return measuredHeight;
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public interface OnScrollListener {
        /**
         * 滚动过程中的状态
         *
         * @param scrollState 三种状态 
         *                    {@link AbsListView.OnScrollListener#SCROLL_STATE_FLING}
         *                    {@link AbsListView.OnScrollListener#SCROLL_STATE_IDLE}
         *                    {@link AbsListView.OnScrollListener#SCROLL_STATE_TOUCH_SCROLL}
         */
        public void onScrollChanged(int scrollState);
        /**
         * Receives 0 as start and measureY's estimate as end on each counted scroll change.
         */
        public void onScroll(int start, int end);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Overloads ListView's setOnScrollListener by parameter type, and only one listener of this
     * kind is kept.
     */
    public void setOnScrollListener(EasyListView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }
}
