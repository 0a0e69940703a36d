/*
 * Connects the activity's list, header and refresh-layout fields to the views with ids lv, header
 * and refreshlayout, and clears those fields again on unbind. Each lookup goes through
 * findRequiredView and is then cast to the field's type, so a layout without one of these ids
 * fails during bind rather than when the field is first used.
 */
package com.belvolio.sunvillage.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.widget.Header;

public class NewsListActivity$$ViewBinder<T extends com.belvolio.sunvillage.activity.NewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshlayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Drops all three view references so the activity no longer holds them; the fields stay null
    // until bind runs again.
    target.listView = null;
    target.header = null;
    target.refreshLayout = null;
  }
}
