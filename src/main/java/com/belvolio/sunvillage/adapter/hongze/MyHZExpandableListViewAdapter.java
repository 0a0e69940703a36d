/*
 * Drives a two-level menu whose group rows show the names in parentList and whose child rows show
 * the strings that dataset maps to that name. A group whose name has no list in dataset opens
 * NewsActivity when tapped, with the extra "activity" set to its position plus 6. Tapping a
 * child's text opens FinanceActivity with the child string as "type". A single Intent field is
 * reused for all of these launches, and both kinds of row set an icon font loaded from assets.
 */
package com.belvolio.sunvillage.adapter.hongze;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.FinanceActivity;
import com.belvolio.sunvillage.activity.NewsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHZExpandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Child strings keyed by group name; a missing key marks a group without children.
     */
    private Map<String, List<String>> dataset = new HashMap<String, List<String>>();
    /**
     * Group names in display order; a group position indexes this array.
     */
    private String[] parentList = new String[] {};
    private Context mContext;
    /**
     * One Intent reused by every click, with its target class and extras set again before each
     * launch.
     */
    private Intent mIntent = new Intent();

    public MyHZExpandableListViewAdapter(Context aContext, Map<String, List<String>> aDataset, String[] aParentList) {
        mContext = aContext;
        dataset = aDataset;
        parentList = aParentList;
    }

    @Override
    public Object getChild(int parentPos, int childPos) {
        // Finds the group's name first, then the child within that name's list.
        return dataset.get(parentList[parentPos]).get(childPos);
    }

    @Override
    public long getChildId(int parentPos, int childPos) {
        return childPos;
    }

    @Override
    public int getChildrenCount(int parentPos) {
        // A group whose name has no entry in dataset has 0 children.
        return dataset.get(parentList[parentPos]) != null ? dataset.get(parentList[parentPos]).size() : 0;
    }

    @Override
    public Object getGroup(int parentPos) {
        // Returns the group's child list rather than its name, so it is null for a childless
        // group.
        return dataset.get(parentList[parentPos]);
    }

    @Override
    public int getGroupCount() {
        // The count comes from the map size, not from parentList. With 5 names and 3 map entries,
        // only the first 3 names are shown.
        return dataset.size();
    }

    @Override
    public long getGroupId(int parentPos) {
        return parentPos;
    }

    @Override
    public View getGroupView(final int parentPos, final boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            // Inflated with no parent, so the layout params are set by hand to make the row fill
            // the width.
            view = inflater.inflate(R.layout.item_value, null);
            view.setLayoutParams(params);
        }
        view.setTag(R.layout.item_value, parentPos);
        // Uses the same key as the line above, so the tag ends up holding -1.
        view.setTag(R.layout.item_value, -1);
        TextView text = (TextView) view.findViewById(R.id.tv_value);
        TextView icon_left = (TextView) view.findViewById(R.id.icon_left);
        TextView icon_right = (TextView) view.findViewById(R.id.icon_right);
        // The down arrow appears only for group 2 when it is expanded. Group 1, for example, shows
        // the right arrow even when open.
        if (!isExpanded || parentPos != 2) {
            icon_right.setText(R.string.str_toright);
        } else {
            icon_right.setText(R.string.str_tobottom);
        }
        // The font file is loaded from assets again on every bind.
        Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf");
        icon_left.setTypeface(iconfont);
        icon_right.setTypeface(iconfont);
        text.setText(parentList[parentPos]);
        // A childless group becomes a link to another page.
        if (dataset.get(parentList[parentPos]) == null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 无子列表类点击父项跳转到对应页面
                    mIntent.setClass(mContext, NewsActivity.class);
                    // The page number is offset by 6. For example, group 0 sends 6 and group 3
                    // sends 9.
                    mIntent.putExtra("activity", parentPos + 6);
                    // Required when mContext is not an Activity; without it startActivity throws.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mIntent);
                }
            });
        } else {
            // A recycled view may carry a childless group's listener, which would stop expanding.
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; taps go to the listener on their text view instead.
        return false;
    }

    @Override
    public View getChildView(final int parentPos, final int childPos, boolean isLastChild, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            view = inflater.inflate(R.layout.item_value_child, null);
            view.setLayoutParams(params);
        }
        view.setTag(R.layout.item_value, parentPos);
        // Overwrites the parentPos stored under the same key, leaving childPos as the tag.
        view.setTag(R.layout.item_value, childPos);
        TextView text = (TextView) view.findViewById(R.id.tv_value);
        text.setText(dataset.get(parentList[parentPos]).get(childPos));
        // The listener sits on the text view rather than the whole row, and each bind replaces it.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntent.setClass(mContext, FinanceActivity.class);
                // Passes the child's label to FinanceActivity under the key "type".
                mIntent.putExtra("type",dataset.get(parentList[parentPos]).get(childPos));
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(mIntent);
            }
        });
        return view;
    }

}
