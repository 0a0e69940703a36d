/*
 * Base ListView adapter that owns a list of items and hands per-row work to subclasses. A new row
 * is inflated from itemLayoutId, given a holder by onCreateHolder and bound by onFindView, and the
 * holder is stored as the view's tag. A recycled row only reads the tag back, and onSetupView
 * fills either kind. Every mutating method edits the list and then calls notifyDataSetChanged.
 */
package com.weldaria.androidcore.ui.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Easy ViewHolder
 */
public abstract class EasyAdapter<Data, Holder> extends BaseAdapter implements IEasyAdapter<Data> {
    private List<Data> mData = null;
    private LayoutInflater layoutInflater = null;

    /**
     * Reassigned on every getView call, so it only refers to the row being drawn in that call.
     */
    private Holder holder = null;

    public EasyAdapter(Context context) {
        // The newList hook runs here, during construction, before any subclass fields are
        // initialised.
        mData = newList();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Data getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when earlier items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = layoutInflater.inflate(itemLayoutId(), parent, false);

            holder = onCreateHolder(convertView);
            onFindView(convertView, holder);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        onSetupView(holder, mData.get(position), position);

        return convertView;
    }

    /**
     * override if you need custom list
     *
     * @return A new List
     */
    protected List<Data> newList() {
        return new ArrayList<>();
    }

    @Override
    public final void add(Data obj) {
        mData.add(obj);
        notifyDataSetChanged();
    }

    @Override
    public final void add(int position, Data obj) {
        mData.add(position, obj);
        notifyDataSetChanged();
    }

    @Override
    public final void addAll(List<Data> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public final void addAll(int position, List<Data> data) {
        mData.addAll(position, data);
        notifyDataSetChanged();
    }

    /**
     * Behaves like refresh: clears, appends and redraws once.
     */
    public final void replaceAll(List<Data> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public final void remove(int... position) {
        for (int p : position) {
            mData.remove(p);
        }
        notifyDataSetChanged();
    }

    @Override
    public final boolean remove(Data obj) {
        // Only the first element equal to obj is removed, and the list redraws only if one was
        // found.
        boolean b = mData.remove(obj);
        if (b) {
            notifyDataSetChanged();
        }
        return b;
    }

    @Override
    public final void refresh(List<Data> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    protected abstract int itemLayoutId();

    protected abstract Holder onCreateHolder(View convertView);

    protected abstract void onFindView(View convertView, Holder holder);

    protected abstract void onSetupView(Holder holder, Data data, int position);
}
