/*
 * Base ListView adapter that keeps its own copy of the rows and builds each row view through
 * ViewHolder, so a subclass only fills one holder per item in convert. append and clear change
 * that copy and then tell the ListView to redraw.
 */
package com.belvolio.sunvillage.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的列表适配器，CommonExpandAdapter 的 ListView 版本
 * 用法：新建类继承该类，实现 convert 抽象方法
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;

    /**
     * Owned by the adapter: append copies the rows in, so the caller's lists are never changed by
     * clear.
     */
    private final List<T> mDatas = new ArrayList<>();

    private int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public CommonAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    /**
     * When loading more. null adds nothing.
     */
    public void append(List<T> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        // Notifies even when list is null, so a null page still triggers a redraw.
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids are not stable across append or clear.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row brings back its old holder and views, so convert must set every view it
        // uses, or the row keeps the previous item's content.
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    public abstract void convert(ViewHolder vh, T item, int position);
}
