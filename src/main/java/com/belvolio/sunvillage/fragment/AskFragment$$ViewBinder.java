/*
 * Wires AskFragment's layout to its fields and click handlers through ButterKnife. bind looks up
 * each view by id in the source, assigns the four fields, and attaches debounced click listeners
 * that call pickTime, commit and clearText on the target. unbind clears the four fields
 * afterwards.
 */
package com.belvolio.sunvillage.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvolio.sunvillage.R;

public class AskFragment$$ViewBinder<T extends com.belvolio.sunvillage.fragment.AskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids makes bind fail rather than
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // tv_time is both stored as a field and made clickable, so tapping the shown date opens the
    // date picker.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'pickTime'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickTime();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_date, "field 'dateLayout'");
    target.dateLayout = view;
    // btn_commit and btn_clear only get listeners and no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'clearText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners set in bind stay on the views.
    target.et_title = null;
    target.et_content = null;
    target.tv_time = null;
    target.dateLayout = null;
  }
}
