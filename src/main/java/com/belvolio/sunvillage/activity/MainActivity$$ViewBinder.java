/*
 * Binds MainActivity's drawer layout, menu grid and header into its fields, and attaches a
 * debounced click listener on img_more that calls openDrawer. unbind nulls the three view fields
 * but leaves the listener on its view.
 */
package com.belvolio.sunvillage.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.widget.Header;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The root view with id activity_main is cast to DrawerLayout, so castView throws if the
    // layout uses another view type for that id.
    view = finder.findRequiredView(source, R.id.activity_main, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.<DrawerLayout>castView(view, R.id.activity_main, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.<Header>castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.img_more, "method 'openDrawer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.openDrawer();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mDrawerLayout = null;
    target.recyclerView = null;
    target.header = null;
  }
}
