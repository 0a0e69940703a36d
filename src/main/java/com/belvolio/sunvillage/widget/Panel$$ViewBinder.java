/*
 * ButterKnife binder for Panel. bind finds each required view by id, casts it into Panel's field
 * and makes a tap on zzdw call pickVillage. unbind nulls the five fields but leaves the zzdw
 * listener in place.
 */
package com.belvolio.sunvillage.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvolio.sunvillage.R;

public class Panel$$ViewBinder<T extends Panel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is missing, so the panel layout must contain all five
    // views.
    view = finder.findRequiredView(source, R.id.year, "field 'year'");
    target.year = finder.castView(view, R.id.year, "field 'year'");
    view = finder.findRequiredView(source, R.id.month, "field 'month'");
    target.month = finder.castView(view, R.id.month, "field 'month'");
    // zzdw is both a bound field and a click target, hence the combined description used in error
    // messages.
    view = finder.findRequiredView(source, R.id.zzdw, "field 'zzdw' and method 'pickVillage'");
    target.zzdw = finder.castView(view, R.id.zzdw, "field 'zzdw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickVillage();
      }
    });
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
  }

  @Override public void unbind(T target) {
    target.year = null;
    target.month = null;
    target.zzdw = null;
    target.money = null;
    target.unit = null;
  }
}
