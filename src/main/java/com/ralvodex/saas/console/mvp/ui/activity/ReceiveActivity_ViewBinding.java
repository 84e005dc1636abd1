/*
 * Binds the receive screen's views to ReceiveActivity's fields with ButterKnife and wires three
 * click targets to its onViewClicked. The two-argument constructor looks up each view under the
 * given root and fails when a required id is missing or has the wrong type. unbind clears the
 * fields and the listeners and may run only once.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ReceiveActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View toolbarBackView;

  private View toolbarScanView;

  private View btnSearchView;

  @UiThread
  public ReceiveActivity_ViewBinding(ReceiveActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveActivity_ViewBinding(final ReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_album = Utils.findRequiredViewAsType(source, R.id.toolbar_album, "field 'toolbar_album'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_scan, "field 'iv_scan' and method 'onViewClicked'");
    target.iv_scan = Utils.castView(view, R.id.toolbar_scan, "field 'iv_scan'", ImageView.class);
    toolbarScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rf = Utils.findRequiredViewAsType(source, R.id.rf, "field 'rf'", SmartRefreshLayout.class);
    // btn_search has no field, only a click listener, so just the view is kept.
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
    ReceiveActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_album = null;
    target.iv_scan = null;
    target.et_search = null;
    target.rv = null;
    target.rf = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // them.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarScanView.setOnClickListener(null);
    toolbarScanView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
