/*
 * Backs an expandable list in which each parent item of type T is used as the key to find its
 * children of type V in a String-keyed map, so a group has children only when its parent value
 * equals one of the keys, for example when T is String. Subclasses supply the binding through
 * convertParent and convertChild. Each view method gets a ViewHolder for the parent or child
 * layout id, hands it to the matching hook with the item, and returns the holder's convert view.
 * The setters replace data and refresh the list, while append adds to the current parent list in
 * place.
 */
package com.belvolio.sunvillage.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 通用的可展开列表适配器
 * 用法：新建类继承该类，实现 convertParent 与 convertChild 两个抽象方法并添加构造方法
 */
public abstract class CommonExpandAdapter<T, V> extends
        BaseExpandableListAdapter {
    protected Context mContext;

    /**
     * Parent items in display order; the group position indexes this list.
     */
    private List<T> mParents = Collections.emptyList();

    /**
     * Child lists keyed by String, but looked up with the parent object itself.
     */
    private Map<String, List<V>> mChildrens = Collections.emptyMap();

    /**
     * Layout id passed to ViewHolder.get for every child row.
     */
    private int childLayout;

    /**
     * Layout id passed to ViewHolder.get for every group row.
     */
    private int parentLayout;

    protected LayoutInflater mInflater;

    /**
     * 传入父项与子项数据，为 null 时使用空集合
     *
     * @param context      The app-context
     * @param datas        parents
     * @param dataChildren childrens
     * @param parentLayout parent's layout
     * @param childLayout  child's layout
     */
    public CommonExpandAdapter(Context context, List<T> datas, Map<String, List<V>> dataChildren,
                               int parentLayout, int childLayout) {
        this.mContext = context;
        this.parentLayout = parentLayout;
        this.childLayout = childLayout;
        mParents = datas;
        mChildrens = dataChildren;
        // Null inputs become empty collections, so the count methods never see null. The parent
        // default is a list append can add to.
        if (mParents == null) {
            mParents = new ArrayList<>();
        }
        if (mChildrens == null) {
            mChildrens = Collections.emptyMap();
        }
        // Must come after mContext is assigned, since the inflater is built from it.
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * 只传入父项数据，子项数据为空
     */
    public CommonExpandAdapter(Context context, List<T> datas, int parentLayout,
                               int childLayout) {
        this(context, datas, null, parentLayout, childLayout);
    }

    public CommonExpandAdapter(Context context, int parentLayout, int childLayout) {
        // Both collections start out empty; the parent list is a new ArrayList, so append works on
        // it.
        this(context, null, null, parentLayout, childLayout);
    }

    /**
     * 父项数据
     */
    public List<T> getDatas() {
        // Returns the live list, so a caller that changes it must refresh the list itself.
        return mParents;
    }

    /**
     * 设置父项数据，为 null 时忽略
     */
    public void setDatas(List<T> datas) {
        if (datas != null) {
            // The list is kept by reference, so a later append adds into the caller's own list.
            this.mParents = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * 设置子项数据，为 null 时忽略
     */
    public void setmChildrens(Map<String, List<V>> childrens) {
        if (childrens != null) {
            this.mChildrens = childrens;
            notifyDataSetChanged();
        }
    }

    /**
     * When loading more
     */
    public void append(List<T> list) {
        // Adds in place, so the current list must accept additions, as the constructors' default
        // does. A null argument throws.
        mParents.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * local convert-view holder creator
     */
    private ViewHolder getViewHolder(int position, View convertView,
                                     ViewGroup parent, int layoutId) {
        // The position passed here is always the group position, for child rows as well as group
        // rows.
        return ViewHolder.get(mContext, convertView, parent, layoutId,
                position);
    }

    /**
     * 父项个数
     */
    @Override
    public int getGroupCount() {
        return mParents.size();
    }

    /**
     * 指定父项下的子项个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the parent is not a key. For example, with parents ["A","B"] and children
        // {"A":[x,y]}, group 0 has 2 children and group 1 has 0.
        return mChildrens
                .containsKey(mParents.get(groupPosition)) ? mChildrens.get(mParents
                .get(groupPosition)).size() : 0;
    }

    /**
     * 获取指定父项
     */
    @Override
    public T getGroup(int groupPosition) {
        return mParents.get(groupPosition);
    }

    /**
     * 获取指定父项下的指定子项
     */
    @Override
    public V getChild(int groupPosition, int childPosition) {
        // Assumes the group has a children entry; the list asks only for positions below
        // getChildrenCount.
        return mChildrens.get(getGroup(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // The child id repeats across groups, because only the child position is used.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * @return 子项始终可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final ViewHolder viewHolder = getViewHolder(groupPosition, convertView, parent, parentLayout);
        // The subclass fills the recycled or new view with the group item before it is returned.
        convertParent(viewHolder, getGroup(groupPosition), groupPosition);
        return viewHolder.getConvertView();
    }

    public abstract void convertParent(ViewHolder vh, T group, int groupPosition);

    /**
     * 生成子项视图
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The group position, not the child position, is handed to the holder lookup.
        final ViewHolder viewHolder = getViewHolder(groupPosition, convertView, parent, childLayout);
        convertChild(viewHolder, getChild(groupPosition, childPosition), childPosition);
        return viewHolder.getConvertView();
    }

    /**
     * Called for every child row with the child item and its index within its group.
     */
    public abstract void convertChild(ViewHolder vh, V child, int childPosition);
}
