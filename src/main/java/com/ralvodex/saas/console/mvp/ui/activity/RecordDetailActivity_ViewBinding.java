/*
 * Connects RecordDetailActivity's bound fields and click handler to the views in its window, and
 * undoes that link. The constructor looks up each required view under the given root and stores it
 * in the activity's fields. It routes clicks on print, cancel and toolbar back to onViewClicked.
 * The three clickable views are kept here so unbind can detach their listeners. unbind may run
 * only once, and afterwards every bound field on the activity is null.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * It becomes null after unbind, which is how a second unbind is detected.
   */
  private RecordDetailActivity target;

  private View btnPrintView;

  private View btnCancelView;

  private View toolbarBackView;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    // The window's decor view is the search root, so an id anywhere in the activity's layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(final RecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted description naming the
    // field.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.item1 = Utils.findRequiredView(source, R.id.item1, "field 'item1'");
    target.item2 = Utils.findRequiredView(source, R.id.item2, "field 'item2'");
    target.item3 = Utils.findRequiredView(source, R.id.item3, "field 'item3'");
    target.item4 = Utils.findRequiredView(source, R.id.item4, "field 'item4'");
    target.item5 = Utils.findRequiredView(source, R.id.item5, "field 'item5'");
    target.item6 = Utils.findRequiredView(source, R.id.item6, "field 'item6'");
    target.item7 = Utils.findRequiredView(source, R.id.item7, "field 'item7'");
    target.item8 = Utils.findRequiredView(source, R.id.item8, "field 'item8'");
    view = Utils.findRequiredView(source, R.id.btn_print, "field 'btn_print' and method 'onViewClicked'");
    target.btn_print = Utils.castView(view, R.id.btn_print, "field 'btn_print'", Button.class);
    btnPrintView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread. This keeps a quick double tap from printing twice or
    // opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // toolbar_back has no field, only the method binding, so only the view holding its listener is
    // kept.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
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
    RecordDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.item6 = null;
    target.item7 = null;
    target.item8 = null;
    target.btn_print = null;
    target.btn_cancel = null;

    // The listeners are removed so the views no longer hold the anonymous classes that capture the
    // activity.
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
