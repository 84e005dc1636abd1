/*
 * Binds an AlarmDetailsActivity's views, found by id under a source view, into its fields and
 * sends the back button's clicks to onViewClicked. unbind undoes both. The constructors must run
 * on the UI thread after the layout is inflated, because a missing id fails the lookup. unbind may
 * be called only once.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class AlarmDetailsActivity_ViewBinding implements Unbinder {
      private AlarmDetailsActivity target;
      /**
       * Keeps the back-button view so unbind can detach its click listener after the target's
       * fields are already cleared.
       */
      private View view2131231111;

      @UiThread
      public AlarmDetailsActivity_ViewBinding(AlarmDetailsActivity target) {
            // With no explicit source, the lookups search the window's decor view, so the
            // activity's content view must already be set.
            this(target, target.getWindow()
                                         .getDecorView());
      }

      @UiThread
      public AlarmDetailsActivity_ViewBinding(final AlarmDetailsActivity target, View source) {
            this.target = target;

            View view;
            // findRequiredView throws instead of returning null when the id is absent, and the
            // description string names the field and method in that error.
            view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
            target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", RelativeLayout.class);
            view2131231111 = view;
            // The debouncing listener ignores clicks that arrive in quick succession, so a double
            // tap does not run onViewClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                        target.onViewClicked();
                  }
            });
            target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
            target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
            target.mTvAlarmBoxType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_box_type, "field 'mTvAlarmBoxType'", TextView.class);
            target.mTvPositionCode = Utils.findRequiredViewAsType(source, R.id.tv_position_code, "field 'mTvPositionCode'", TextView.class);
            target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
            target.mRvAlarmDetails = Utils.findRequiredViewAsType(source, R.id.rv_alarm_details, "field 'mRvAlarmDetails'", RecyclerView.class);
      }

      @Override
      @CallSuper
      public void unbind() {
            AlarmDetailsActivity target = this.target;
            // After the first call target is null, so a second unbind throws instead of silently
            // doing nothing.
            if(target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.mToolbarBack = null;
            target.mToolbarTitle = null;
            target.mTvCommunity = null;
            target.mTvAlarmBoxType = null;
            target.mTvPositionCode = null;
            target.mTvPosition = null;
            target.mRvAlarmDetails = null;

            // Removing the listener drops the anonymous class, which holds the activity through
            // the captured final target parameter.
            view2131231111.setOnClickListener(null);
            view2131231111 = null;
      }
}
