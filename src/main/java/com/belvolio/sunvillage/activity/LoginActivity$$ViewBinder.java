/*
 * Binds the login screen's phone and password fields and its three buttons to a LoginActivity
 * target. bind finds each required view in source, casts the two input views into the target's
 * fields, and gives the register, reset and login buttons debounced click listeners that call the
 * matching target method. unbind clears only the two field references; the click listeners stay
 * attached to their views.
 */
package com.belvolio.sunvillage.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvolio.sunvillage.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the method so the error points at the handler that needed the view.
    view = finder.findRequiredView(source, R.id.btn_register, "method 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reset, "method 'reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.reset();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.login();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_phone = null;
    target.et_password = null;
  }
}
