/*
 * Binds RegionActivity's views from its layout and wires clicks. The constructor looks up each
 * required view by id, stores it in the activity's fields, and sends clicks on the toolbar back
 * area and the search button to onViewClicked. unbind undoes this and may run only once. The
 * one-argument constructor searches the window's decor view, so it must run after the layout is
 * set.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegionActivity_ViewBinding implements Unbinder {
  private RegionActivity target;

  /**
   * Held here as well as in target.toolbar_back, so unbind can still reach the view after it
   * clears the activity's fields.
   */
  private View toolbarBackView;

  /**
   * The search button has no field on the activity, so this is the only reference unbind can use
   * to detach its listener.
   */
  private View btnSearchView;

  @UiThread
  public RegionActivity_ViewBinding(RegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionActivity_ViewBinding(final RegionActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the IllegalStateException that findRequiredView throws when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores a second click that arrives before the first one's reset
    // runs on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rf = Utils.findRequiredViewAsType(source, R.id.rf, "field 'rf'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionActivity target = this.target;
    // A second unbind throws here rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.et_search = null;
    target.rf = null;
    target.rv = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
