/*
 * Connects ScoreResultActivity's annotated fields and click handler to the views in its layout,
 * and undoes this on unbind. The constructor looks up each view by id and fails if one is missing
 * or has the wrong type. Clicks on the back and print buttons go to onViewClicked through
 * debouncing listeners. The two button views are kept so that unbind can detach their listeners.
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

public class ScoreResultActivity_ViewBinding implements Unbinder {
  private ScoreResultActivity target;

  private View view2131230770;

  private View view2131230778;

  @UiThread
  public ScoreResultActivity_ViewBinding(ScoreResultActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run, as it does
    // in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreResultActivity_ViewBinding(final ScoreResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onViewClicked'");
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreResultActivity target = this.target;
    // A second unbind throws instead of passing silently, which is why the activity nulls its
    // Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.tv_msg = null;

    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
  }
}
