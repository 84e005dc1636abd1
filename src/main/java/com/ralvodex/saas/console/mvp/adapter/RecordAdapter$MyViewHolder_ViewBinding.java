/*
 * Wires the four text views of a record row holder to the views with matching ids in the row, and
 * clears them on unbind so the holder no longer keeps the row views.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class RecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.MyViewHolder target;

  @UiThread
  public RecordAdapter$MyViewHolder_ViewBinding(RecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled, and the views themselves are left as they are.
    target.tv_name = null;
    target.tv_score = null;
    target.tv_date = null;
    target.tv_label = null;
  }
}
