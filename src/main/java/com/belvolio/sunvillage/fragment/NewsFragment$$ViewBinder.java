/*
 * Binds NewsFragment's listView field to the view with id lv through ButterKnife, failing bind if
 * the layout lacks that id, and clears the field on unbind.
 */
package com.belvolio.sunvillage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvolio.sunvillage.R;

public class NewsFragment$$ViewBinder<T extends com.belvolio.sunvillage.fragment.NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
