/*
 * Binds NewsActivity's header and its pull-to-refresh list, found by id lv_huinong, into the
 * target's fields. No click handlers are set here, and unbind nulls both fields.
 */
package com.belvolio.sunvillage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.widget.Header;

public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.<Header>castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.lv_huinong, "field 'listView'");
    target.listView = finder.<PullToRefreshListView>castView(view, R.id.lv_huinong, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.header = null;
    target.listView = null;
  }
}
