/*
 * Connects the twelve annotated view fields of a ScanInspectionActivity to views found by id, and
 * clears them again on unbind. Each lookup passes a description of its field, so a missing view or
 * a view of the wrong type can be reported by field name. The target stays referenced until
 * unbind, which detaches it first and then nulls every field.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class ScanInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Holding the target makes a second unbind call detectable.
   */
  private ScanInspectionActivity target;

  @UiThread
  public ScanInspectionActivity_ViewBinding(ScanInspectionActivity target) {
    // Without an explicit root, the views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanInspectionActivity_ViewBinding(ScanInspectionActivity target, View source) {
    this.target = target;

    // The transparent view is the one field kept as a plain View, so it is looked up without a
    // type check.
    target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
    // Each typed lookup requires the view to exist and to be of the given class, and otherwise
    // fails while binding.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_album = Utils.findRequiredViewAsType(source, R.id.toolbar_album, "field 'toolbar_album'", TextView.class);
    target.rlParentPanel = Utils.findRequiredViewAsType(source, R.id.rl_parentPanel, "field 'rlParentPanel'", RelativeLayout.class);
    target.inspectionTvName = Utils.findRequiredViewAsType(source, R.id.inspection_tv_name, "field 'inspectionTvName'", TextView.class);
    target.inspectionTvAddress = Utils.findRequiredViewAsType(source, R.id.inspection_tv_address, "field 'inspectionTvAddress'", TextView.class);
    target.inspectionTvTypeKitchen = Utils.findRequiredViewAsType(source, R.id.inspection_tv_type_kitchen, "field 'inspectionTvTypeKitchen'", TextView.class);
    target.inspectionTvTypeOther = Utils.findRequiredViewAsType(source, R.id.inspection_tv_type_other, "field 'inspectionTvTypeOther'", TextView.class);
    target.inspectionScoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.inspection_score_recyclerView, "field 'inspectionScoreRecyclerView'", RecyclerView.class);
    target.inspectionScorePhotoLayout = Utils.findRequiredViewAsType(source, R.id.inspection_score_photo_layout, "field 'inspectionScorePhotoLayout'", RecyclerView.class);
    target.inspectionBtnCommit = Utils.findRequiredViewAsType(source, R.id.inspection_btn_commit, "field 'inspectionBtnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanInspectionActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer refers to the activity.
    this.target = null;

    target.transparentView = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_album = null;
    target.rlParentPanel = null;
    target.inspectionTvName = null;
    target.inspectionTvAddress = null;
    target.inspectionTvTypeKitchen = null;
    target.inspectionTvTypeOther = null;
    target.inspectionScoreRecyclerView = null;
    target.inspectionScorePhotoLayout = null;
    target.inspectionBtnCommit = null;
  }
}
