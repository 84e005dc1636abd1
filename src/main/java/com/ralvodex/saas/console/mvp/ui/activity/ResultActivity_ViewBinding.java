/*
 * Binds ResultActivity's layout. The constructor looks up the toolbar back area, title and message
 * views into the activity's fields, and attaches debounced click listeners to the toolbar back
 * area and to btn_back. Both listeners forward to onViewClicked, which switches on the view id.
 * unbind clears the fields and listeners, and may run once.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View toolbarBackView;

  /**
   * btn_back has no activity field, so this reference exists only so unbind can detach its
   * listener.
   */
  private View btnBackView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Searching the decor view requires that the activity's content view is already set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent.
    // castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    toolbarBackView = view;
    // Debouncing drops a click that arrives before the previous click's reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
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
    ResultActivity target = this.target;
    // Calling unbind twice throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.tv_msg = null;

    // Clearing the listeners releases the anonymous classes' reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
