/*
 * ButterKnife binder for Drawer. bind looks up each annotated view in source, casts it into the
 * matching Drawer field and attaches debounced click listeners that call Drawer's cut, exit,
 * barCode and update. unbind clears only the field references; the click listeners set in bind
 * stay on their views.
 */
package com.belvolio.sunvillage.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvolio.sunvillage.R;

public class Drawer$$ViewBinder<T extends Drawer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so every view listed here must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.village, "field 'village'");
    target.village = finder.castView(view, R.id.village, "field 'village'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    // ll_cut is stored as a plain View and also given a click handler, which is why it is not
    // cast.
    view = finder.findRequiredView(source, R.id.ll_cut, "field 'cut' and method 'cut'");
    target.cut = view;
    // The listener keeps a reference to the final target parameter, so it still calls the same
    // Drawer after unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cut();
      }
    });
    view = finder.findRequiredView(source, R.id.qiehuanjiemian, "field 'cutText'");
    target.cutText = finder.castView(view, R.id.qiehuanjiemian, "field 'cutText'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.family_name, "field 'family_name'");
    target.family_name = finder.castView(view, R.id.family_name, "field 'family_name'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'city'");
    target.city = finder.castView(view, R.id.tv_city, "field 'city'");
    view = finder.findRequiredView(source, R.id.tv_weather, "field 'weather'");
    target.weather = finder.castView(view, R.id.tv_weather, "field 'weather'");
    // These three ids have no field; only their click listeners are installed, so nothing refers
    // to these views once bind returns.
    view = finder.findRequiredView(source, R.id.ll_exit, "method 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_twocode, "method 'barCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.barCode();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update, "method 'update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  /**
   * Nulls the nine fields bound above; exit, barCode and update have no field to clear.
   */
  @Override public void unbind(T target) {
    target.village = null;
    target.group = null;
    target.tv_type = null;
    target.cut = null;
    target.cutText = null;
    target.name = null;
    target.family_name = null;
    target.city = null;
    target.weather = null;
  }
}
