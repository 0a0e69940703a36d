/*
 * Connects TabActivity's header, view pager and tab layout fields to the views with matching ids
 * in the given source, and clears them again on unbind. findRequiredView fails when an id is
 * absent, and castView converts the found view to the field's declared type.
 */
package com.belvolio.sunvillage.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.widget.Header;

public class TabActivity$$ViewBinder<T extends com.belvolio.sunvillage.activity.TabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tablayout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.header = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
