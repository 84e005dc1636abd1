/*
 * Connects the eleven annotated view fields of MainActivity to views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument constructor searches any given root view. Each required lookup fails with a
 * message naming the field when the id is absent or the view has the wrong class. The binder keeps
 * its target only until unbind, and after that it refuses to unbind again.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.widgets.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; null marks them as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Using the decor view as the root lets the lookup reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // transparentView is a plain View, so it needs no class check, unlike the typed lookups below.
    target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
    // Each typed lookup checks both that the view exists and that it has the stated class; the
    // description string names the field in the failure message.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rlParentPanel = Utils.findRequiredViewAsType(source, R.id.rl_parentPanel, "field 'rlParentPanel'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.tabHomeIv = Utils.findRequiredViewAsType(source, R.id.tab_home_iv, "field 'tabHomeIv'", ImageView.class);
    target.tabHomeTv = Utils.findRequiredViewAsType(source, R.id.tab_home_tv, "field 'tabHomeTv'", TextView.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", LinearLayout.class);
    target.tabMineIv = Utils.findRequiredViewAsType(source, R.id.tab_mine_iv, "field 'tabMineIv'", ImageView.class);
    target.tabMineTv = Utils.findRequiredViewAsType(source, R.id.tab_mine_tv, "field 'tabMineTv'", TextView.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binder no longer holds
    // the activity.
    this.target = null;

    target.transparentView = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.rlParentPanel = null;
    target.viewPager = null;
    target.tabHomeIv = null;
    target.tabHomeTv = null;
    target.tabHome = null;
    target.tabMineIv = null;
    target.tabMineTv = null;
    target.tabMine = null;
  }
}
