// Stand-in for com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x (not served): the draggable
// adapter base. No drag or swipe member is called in this project, so it adds nothing to
// BaseQuickAdapter but the constructor its subclass uses.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
