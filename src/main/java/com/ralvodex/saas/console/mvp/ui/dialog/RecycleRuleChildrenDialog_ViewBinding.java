/*
 * Connects RecycleRuleChildrenDialog's annotated fields and click handler to the views of an
 * inflated layout, and undoes that on unbind. BaseDialog.onCreateView creates it through
 * ButterKnife.bind and onDestroyView calls unbind, so the fields hold views only between those two
 * points.
 */
package com.ralvodex.saas.console.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class RecycleRuleChildrenDialog_ViewBinding implements Unbinder {
  private RecycleRuleChildrenDialog target;

  private View ivDeleteView;

  @UiThread
  public RecycleRuleChildrenDialog_ViewBinding(RecycleRuleChildrenDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks iv_delete, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    // Debounced: repeat taps that arrive before the main thread re-enables the listener are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mRvRecycleRuleChildren = Utils.findRequiredViewAsType(source, R.id.rv_recycle_rule_children, "field 'mRvRecycleRuleChildren'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleRuleChildrenDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mRvRecycleRuleChildren = null;
    target.mTvTitle = null;

    // Detaching the listener keeps a late click from reaching the cleared target.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
