/*
 * Binds ScanCardActivity's layout. The constructor looks up eight views into the activity's
 * fields. It attaches a debounced click listener to four of them, the toolbar back area, scan
 * icon, community row and submit button, and each listener forwards to onViewClicked, which
 * switches on the view id. unbind nulls the fields and removes the listeners, and may be called
 * once.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class ScanCardActivity_ViewBinding implements Unbinder {
  private ScanCardActivity target;

  private View toolbarBackView;

  private View ivScanView;

  /**
   * The community row and the submit button have no activity fields. These references exist only
   * so unbind can detach their listeners.
   */
  private View llNeighbourhoodView;

  private View btnCommitView;

  @UiThread
  public ScanCardActivity_ViewBinding(ScanCardActivity target) {
    // Lookups search the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCardActivity_ViewBinding(final ScanCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent.
    // castView throws if the view's type differs.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    toolbarBackView = view;
    // Debouncing drops a click that arrives before the previous one's reset runs, so a double tap
    // cannot start two scans or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_house = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'et_house'", EditText.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    // iv_scan is both a field and a click target, so the same view is cast and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onViewClicked'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_neighbourhood, "method 'onViewClicked'");
    llNeighbourhoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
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
    ScanCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.tv_card = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_house = null;
    target.tv_neighbourhood = null;
    target.iv_scan = null;

    // Removing the listeners releases their captured reference to the activity, after which the
    // views no longer call into it.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    llNeighbourhoodView.setOnClickListener(null);
    llNeighbourhoodView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
