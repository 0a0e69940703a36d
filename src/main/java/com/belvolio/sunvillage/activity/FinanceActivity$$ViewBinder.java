/*
 * Butter Knife binder for FinanceActivity: bind finds the header, panel and list views by id in
 * source and casts them into the activity's fields, and unbind sets those fields back to null.
 */
package com.belvolio.sunvillage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.widget.Header;
import com.belvolio.sunvillage.widget.Panel;

public class FinanceActivity$$ViewBinder<T extends FinanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted field
        // description goes into that error message.
        view = finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = finder.castView(view, R.id.header, "field 'header'");
        view = finder.findRequiredView(source, R.id.panel, "field 'panel'");
        target.panel = finder.castView(view, R.id.panel, "field 'panel'");
        view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
        target.listView = finder.castView(view, R.id.lv, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.header = null;
        target.panel = null;
        target.listView = null;
    }
}
