/*
 * Connects WebActivity's web view and header fields to the views with ids wb and header in the
 * source, failing on a missing id, and sets both fields to null on unbind so the activity no
 * longer holds those views.
 */
package com.belvolio.sunvillage.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.widget.Header;

public class WebActivity$$ViewBinder<T extends com.belvolio.sunvillage.activity.WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb, "field 'webView'");
    target.webView = finder.castView(view, R.id.wb, "field 'webView'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.header = null;
  }
}
