/*
 * Fills a RecyclerView table of up to nine text columns, with a header row built from the column
 * titles given to the constructor. Each item is either a ToList, which supplies its own cells, or
 * a fastjson JSONObject. For a JSONObject, trans reads the values in the order set by setKeys and
 * reshapes two named report titles into fixed column layouts. With five or fewer columns every
 * cell gets an equal weighted width; with more, the bound RecyclerView is set to wrap its content
 * width.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.beans.ToList;

import java.util.ArrayList;
import java.util.List;

public class AdapterC<T> extends BaseQuickAdapter<T, Holder> implements BaseQuickAdapter.OnItemChildClickListener {

     String title = "";
     int mColumnCount = 0;

    /**
     * Cell ids in column order; more than nine headers or cell values run past this array and
     * throw ArrayIndexOutOfBoundsException.
     */
    int[] ids = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9};
    String[] keys = new String[]{};

    public AdapterC(Context context, String... headers) {
        super(R.layout.item_c9, null);
        View header = LayoutInflater.from(context).inflate(R.layout.item_c9, null);
        Holder holder = createBaseViewHolder(header);
        mColumnCount = headers.length;
        for (int i = 0; i != headers.length; i++) {
            holder.setText(ids[i], headers[i]);
            TextView textView = holder.getView(ids[i]);
            textView.setText(headers[i]);
            textView.setTextSize(14);
            // Zero width with weight 1 splits the row evenly among up to five columns.
            if (headers.length <= 5) {
                holder.getView(ids[i]).setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            }
        }
        addHeaderView(header);
        setHeaderView(header);
        setOnItemChildClickListener(this);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void convert(Holder helper, T item) {
        List<String> arr = new ArrayList<>();
        // Items of any other type produce no cells, so no text is set on the row.
        if (item instanceof ToList) {
            arr = ((ToList) item).toList();
        } else if (item instanceof JSONObject) {
            arr = trans((JSONObject) item);
        }
        for (int i = 0; i != arr.size(); i++) {
            helper.setText(ids[i], arr.get(i));
            if (isFill()) {
                helper.getView(ids[i]).setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            }
        }
    }

    private List<String> trans(JSONObject o) {
        List<String> l = new ArrayList<>();

        // Values follow the setKeys order; a key absent from the object yields "".
        for (String name : getParms(title)) {
            l.add(get(o, name));
        }
        List list;
        // Two composite fields are each split on spaces into three parts and interleaved with
        // other fields to make nine cells. "A B C" in field 0 gives A, B, field 1, C; field 2 and
        // field 3 follow the same way, and field 4 comes last. This needs at least five keys, and
        // a field with fewer than three parts becomes three null cells.
        if ("专项应付款使用情况表".equals(title)) {
            list = new ArrayList<>();
            String[] a1 = l.get(0).split(" ");
            if (a1.length < 3) a1 = new String[3];
            list.add(a1[0]);
            list.add(a1[1]);
            list.add(l.get(1));

            list.add(a1[2]);

            String[] a2 = l.get(2).split(" ");
            if (a2.length < 3) a2 = new String[3];
            list.add(a2[0]);
            list.add(a2[1]);
            list.add(l.get(3));

            list.add(a2[2]);
            list.add(l.get(4));
        } else if ("一事一议资金使用情况表".equals(title)) {
            list = new ArrayList<>();
            String[] a1 = l.get(0).split(" ");
            if (a1.length < 3) a1 = new String[3];
            list.add(a1[0]);
            list.add(a1[1]);
            list.add(a1[2]);

            list.add(l.get(1));
            list.add(l.get(2));
            list.add(l.get(3));
        } else {
            // With no keys set, every key of the object is used, in its keySet order.
            if (l.isEmpty()) {
                for (String key : o.keySet()) {
                    l.add(get(o, key));
                }
            }
            list = l;
        }

        return list;
    }

    /**
     * A missing key becomes an empty string. "&nbsp;" and "<br>" markup is removed from the value.
     */
    String get(JSONObject o, String name) {
        String s = o.getString(name);
        if (s == null) s = "";

        if (s != null) s = s.replace("&nbsp;", "").replace("<br>", "");
        return s;
    }

    /**
     * Returns the keys given to setKeys, or an empty array before any are set.
     */
    String[] getParms(String title) {
        return keys.length > 0 ? keys : new String[]{};
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    private boolean isFill() {
        return mColumnCount <= 5;
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);
        if (!isFill()) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(params);
            recyclerView.requestLayout();
            recyclerView.invalidate();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object o = adapter.getItem(position);

    }
}
