/*
 * Binds AlarmActivity's views for Butter Knife. Each required view is looked up by id, cast to its
 * field type and stored on the activity. The five clickable views also get a debouncing click
 * listener that calls onViewClicked. unbind then clears every field and listener so the views are
 * no longer held.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  private View toolbarBackView;

  private View tvAlarmTypeView;

  private View btnQueryView;

  private View llAreaView;

  private View llCommunityView;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // With no root given, lookups start from the window's decor view, so this form needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. Its description string is
    // used to name the field and method in the error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a fast double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alarm_type, "field 'mTvAlarmeType' and method 'onViewClicked'");
    target.mTvAlarmeType = Utils.castView(view, R.id.tv_alarm_type, "field 'mTvAlarmeType'", TextView.class);
    tvAlarmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'onViewClicked'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", Button.class);
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea' and method 'onViewClicked'");
    target.mLlArea = Utils.castView(view, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_community, "field 'mLlCommunity' and method 'onViewClicked'");
    target.mLlCommunity = Utils.castView(view, R.id.ll_community, "field 'mLlCommunity'", LinearLayout.class);
    llCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and have no click handlers.
    target.mSwipeAlarm = Utils.findRequiredViewAsType(source, R.id.swipe_alarm, "field 'mSwipeAlarm'", SwipeRefreshLayout.class);
    target.mRvAlarm = Utils.findRequiredViewAsType(source, R.id.rv_alarm, "field 'mRvAlarm'", RecyclerView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvAlarmName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'mTvAlarmName'", TextView.class);
    target.mRlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mTvAlarmeType = null;
    target.mBtnQuery = null;
    target.mTvArea = null;
    target.mLlArea = null;
    target.mTvCommunity = null;
    target.mLlCommunity = null;
    target.mSwipeAlarm = null;
    target.mRvAlarm = null;
    target.mTvUserName = null;
    target.mTvAlarmName = null;
    target.mRlUserInfo = null;

    // The listeners are removed before the held views are dropped, so the views keep no reference
    // back to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvAlarmTypeView.setOnClickListener(null);
    tvAlarmTypeView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llCommunityView.setOnClickListener(null);
    llCommunityView = null;
  }
}
