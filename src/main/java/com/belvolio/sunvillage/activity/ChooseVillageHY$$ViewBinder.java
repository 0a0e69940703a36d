/*
 * Wires ChooseVillageHY to its layout. bind stores the title TextView in the activity and attaches
 * debounced click listeners that forward the back button, the next button and the three level
 * selectors to the activity's methods. unbind clears only the stored title.
 */
package com.belvolio.sunvillage.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvolio.sunvillage.R;

public class ChooseVillageHY$$ViewBinder<T extends ChooseVillageHY> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the given description, when the id is absent, so a layout
    // missing any of these views fails at binding instead of leaving a null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.img_left, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.finish();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'complete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.complete();
      }
    });
    // Town, village and group share one handler, which gets the clicked view so it can tell the
    // levels apart by id.
    view = finder.findRequiredView(source, R.id.tv_town, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_village, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_group, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the field is released; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
  }
}
