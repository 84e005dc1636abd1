/*
 * Butter Knife binding for RecycleInputDialog: the constructor finds eight views under the given
 * root and stores them on the dialog. It attaches debounced click listeners to the cancel and
 * confirm views, and both call the dialog's onViewClicked, which tells them apart by id. unbind
 * runs once: it clears the fields and removes both listeners, and it throws if called again.
 */
package com.ralvodex.saas.console.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class RecycleInputDialog_ViewBinding implements Unbinder {
	private RecycleInputDialog target;

	/**
	 * Kept so unbind can remove each listener from the same view after the dialog's field is
	 * cleared.
	 */
	private View mTvCancelView;
	private View mTvConfirmView;

	@UiThread
	public RecycleInputDialog_ViewBinding(final RecycleInputDialog target, View source) {
		this.target = target;

		View view;
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mEtInputWeight = Utils.findRequiredViewAsType(source, R.id.et_input_weight, "field 'mEtInputWeight'", EditText.class);
		target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
		target.mLlWeightContainer = Utils.findRequiredViewAsType(source, R.id.ll_weight_container, "field 'mLlWeightContainer'", LinearLayout.class);
		target.mEtInputCount = Utils.findRequiredViewAsType(source, R.id.et_input_count, "field 'mEtInputCount'", EditText.class);
		target.mLlSinglePriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_single_price_container, "field 'mLlSinglePriceContainer'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
		target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
		mTvCancelView = view;
		// Debouncing drops a second tap that comes before the main thread has handled the first,
		// so a quick double tap on confirm runs onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
		target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
		mTvConfirmView = view;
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
		RecycleInputDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mEtInputWeight = null;
		target.mTvUnit = null;
		target.mLlWeightContainer = null;
		target.mEtInputCount = null;
		target.mLlSinglePriceContainer = null;
		target.mTvCancel = null;
		target.mTvConfirm = null;

		// The listeners capture the dialog, so they are removed to keep views that outlive it from
		// holding it.
		mTvCancelView.setOnClickListener(null);
		mTvCancelView = null;
		mTvConfirmView.setOnClickListener(null);
		mTvConfirmView = null;
	}
}
