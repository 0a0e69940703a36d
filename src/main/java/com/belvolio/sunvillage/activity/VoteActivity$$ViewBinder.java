/*
 * Connects VoteActivity's header field to the view with id header in the source, failing if it is
 * missing, and clears the field on unbind.
 */
package com.belvolio.sunvillage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.widget.Header;

public class VoteActivity$$ViewBinder<T extends com.belvolio.sunvillage.activity.VoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
  }

  @Override
  public void unbind(T target) {
    target.header = null;
  }
}
