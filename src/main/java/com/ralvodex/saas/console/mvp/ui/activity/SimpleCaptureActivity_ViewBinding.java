/*
 * Connects SimpleCaptureActivity's @BindView fields to views in its layout and later clears them.
 * The one-argument constructor searches from the activity's decor view. The two-argument one looks
 * up each id, checks its type and assigns the field. unbind nulls every field and the stored
 * target, and it can run only once.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.zxing.client.android.ViewfinderView;
import com.ralvodex.saas.console.R;

public class SimpleCaptureActivity_ViewBinding implements Unbinder {
  private SimpleCaptureActivity target;

  @UiThread
  public SimpleCaptureActivity_ViewBinding(SimpleCaptureActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleCaptureActivity_ViewBinding(SimpleCaptureActivity target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife's Utils throws an IllegalStateException naming the
    // field when the id is missing or has the wrong type, instead of leaving the field null.
    target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_album = Utils.findRequiredViewAsType(source, R.id.toolbar_album, "field 'toolbar_album'", TextView.class);
    target.rlParentPanel = Utils.findRequiredViewAsType(source, R.id.rl_parentPanel, "field 'rlParentPanel'", RelativeLayout.class);
    target.simpleCapturePreview = Utils.findRequiredViewAsType(source, R.id.simple_capture_preview, "field 'simpleCapturePreview'", SurfaceView.class);
    target.simpleCaptureViewfinder = Utils.findRequiredViewAsType(source, R.id.simple_capture_viewfinder, "field 'simpleCaptureViewfinder'", ViewfinderView.class);
    target.simpleCaptureIvSearch = Utils.findRequiredViewAsType(source, R.id.simple_capture_iv_search, "field 'simpleCaptureIvSearch'", ImageView.class);
    target.simpleCaptureTvMessage = Utils.findRequiredViewAsType(source, R.id.simple_capture_tv_message, "field 'simpleCaptureTvMessage'", TextView.class);
    target.simpleCaptureLlInput = Utils.findRequiredViewAsType(source, R.id.simple_capture_ll_input, "field 'simpleCaptureLlInput'", LinearLayout.class);
    target.simpleCaptureRlFlashLight = Utils.findRequiredViewAsType(source, R.id.simple_capture_rl_flashLight, "field 'simpleCaptureRlFlashLight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleCaptureActivity target = this.target;
    // A second unbind finds target already null and throws, so each binder can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transparentView = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_album = null;
    target.rlParentPanel = null;
    target.simpleCapturePreview = null;
    target.simpleCaptureViewfinder = null;
    target.simpleCaptureIvSearch = null;
    target.simpleCaptureTvMessage = null;
    target.simpleCaptureLlInput = null;
    target.simpleCaptureRlFlashLight = null;
  }
}
