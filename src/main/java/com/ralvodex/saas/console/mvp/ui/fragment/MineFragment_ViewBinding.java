/*
 * Wires MineFragment's portrait image, name text and exit button to views found by id in a source
 * view, and clears those fields again on unbind.
 */
package com.ralvodex.saas.console.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when the id is missing or the view is
    // of another type, and it names the quoted field in its error.
    target.mineIvPortrait = Utils.findRequiredViewAsType(source, R.id.mine_iv_portrait, "field 'mineIvPortrait'", ImageView.class);
    target.mineTvName = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'mineTvName'", TextView.class);
    target.mineBtnExit = Utils.findRequiredViewAsType(source, R.id.mine_btn_exit, "field 'mineBtnExit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Unbind may run only once: the first call nulls target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineIvPortrait = null;
    target.mineTvName = null;
    target.mineBtnExit = null;
  }
}
