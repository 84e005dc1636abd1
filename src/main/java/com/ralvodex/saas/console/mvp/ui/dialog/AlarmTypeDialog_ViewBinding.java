/*
 * Butter Knife binding for AlarmTypeDialog: the constructor finds the alarm type RecyclerView
 * under the given root and stores it on the dialog. unbind clears that field once and throws if it
 * is called again.
 */
package com.ralvodex.saas.console.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class AlarmTypeDialog_ViewBinding implements Unbinder {
	private AlarmTypeDialog target;

	@UiThread
	public AlarmTypeDialog_ViewBinding(AlarmTypeDialog target, View source) {
		this.target = target;

		target.mRvAlarmType = Utils.findRequiredViewAsType(source, R.id.rv_alarm_type, "field 'mRvAlarmType'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AlarmTypeDialog target = this.target;
		// target is null only after unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvAlarmType = null;
	}
}
