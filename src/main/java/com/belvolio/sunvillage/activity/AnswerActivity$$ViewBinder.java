/*
 * Wires AnswerActivity to its layout: each of the three views is looked up by id and stored in its
 * field, and the clear and commit buttons call the matching activity methods through debouncing
 * click listeners. unbind nulls the view fields.
 */
package com.belvolio.sunvillage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvolio.sunvillage.R;

public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so a
    // renamed id breaks binding at once rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'clear'");
    // The debouncing listener drops rapid repeat taps, so a double tap on commit does not fire two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are released; the click listeners stay attached to the views.
    target.title = null;
    target.tv_content = null;
    target.et_content = null;
  }
}
