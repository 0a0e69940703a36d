package com.belvolio.sunvillage.adapter;

import android.support.annotation.IdRes;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class Holder extends BaseViewHolder {
    public Holder(View view) {
        super(view);
    }

    /**
     * Set the text of a TextView and make it visible.
     */
    @Override
    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        // Visibility is reset on every call, so a view hidden by an earlier bind shows again once
        // it gets text.
        return super.setText(viewId, value).setVisible(viewId, true);
    }
}
