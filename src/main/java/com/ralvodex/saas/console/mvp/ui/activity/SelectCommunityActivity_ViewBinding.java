/*
 * Binds SelectCommunityActivity's annotated view fields to its layout and wires its four clickable
 * views to onViewClicked. The constructor finds each clickable view once, casts it into the
 * activity's field and keeps the same view in a field of its own so that unbind can remove the
 * listener later. The other views are looked up by id and type only. A missing id or a wrong type
 * fails during binding, before the activity uses any view.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class SelectCommunityActivity_ViewBinding implements Unbinder {
  private SelectCommunityActivity target;

  private View view2131231111;

  private View view2131231001;

  private View view2131230996;

  private View view2131230774;

  @UiThread
  public SelectCommunityActivity_ViewBinding(SelectCommunityActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCommunityActivity_ViewBinding(final SelectCommunityActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so only its presence is checked, not its type.
    target.mTransparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'mTransparentView'");
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    // castView reuses the view just found, so the field and the click target are the same object.
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", RelativeLayout.class);
    view2131231111 = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so a quick double
    // tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_region, "field 'mRlRegion' and method 'onViewClicked'");
    target.mRlRegion = Utils.castView(view, R.id.rl_region, "field 'mRlRegion'", RelativeLayout.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'mTvCommunityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_community, "field 'mRlCommunity' and method 'onViewClicked'");
    target.mRlCommunity = Utils.castView(view, R.id.rl_community, "field 'mRlCommunity'", RelativeLayout.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131230774 = view;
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
    SelectCommunityActivity target = this.target;
    // Guards against a second unbind. The target is cleared first, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity keeps no references to views after unbinding.
    target.mTransparentView = null;
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mTvPlace = null;
    target.mRlRegion = null;
    target.mTvCommunityName = null;
    target.mRlCommunity = null;
    target.mBtnConfirm = null;

    // Removing the listeners from the kept views also drops the anonymous listeners' hold on the
    // activity.
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
  }
}
