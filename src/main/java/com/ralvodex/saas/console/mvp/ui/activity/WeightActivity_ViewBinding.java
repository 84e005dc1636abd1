/*
 * Butter Knife binding for WeightActivity: the constructor looks up seventeen views under a root
 * view, casts each to its field's type and stores it on the activity. It attaches debounced click
 * listeners to six of them, and all six call the activity's single onViewClicked. unbind reverses
 * this once: it clears the activity's fields and the listeners it set, and throws on a second
 * call. The six clickable views are also kept here so their listeners can still be removed after
 * the activity's fields are nulled.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class WeightActivity_ViewBinding implements Unbinder {
	private WeightActivity target;

	/**
	 * Held only so unbind can detach the listener from the very view it was set on, since the
	 * activity's matching field is nulled first.
	 */
	private View mToolbarBackView;
	private View mToolbarScanView;
	private View mLlAreaView;
	private View mLlCommunityView;
	private View mBtnSearchView;
	private View mBtnCommitWeighView;

	@UiThread
	public WeightActivity_ViewBinding(WeightActivity target) {
		// Searching from the window's decor view covers the whole content, so the activity's
		// layout must already be set when this runs or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WeightActivity_ViewBinding(final WeightActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws an exception naming this field text when the id is absent from
		// the layout, rather than leaving the field null.
		target.mTransparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'mTransparentView'");
		view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
		target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", RelativeLayout.class);
		mToolbarBackView = view;
		// The debouncing listener drops a click that arrives before the main thread has handled
		// the previous one, so a double tap does not run onViewClicked twice; the tapped view is
		// passed on so the activity can tell which of the six was used.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// findRequiredViewAsType does the lookup and the cast in one step; a view of another class
		// at this id fails here with the field named in the message.
		target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
		target.mToolbarAlbum = Utils.findRequiredViewAsType(source, R.id.toolbar_album, "field 'mToolbarAlbum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.toolbar_scan, "field 'mToolbarScan' and method 'onViewClicked'");
		target.mToolbarScan = Utils.castView(view, R.id.toolbar_scan, "field 'mToolbarScan'", ImageView.class);
		mToolbarScanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
		target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea' and method 'onViewClicked'");
		target.mLlArea = Utils.castView(view, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
		mLlAreaView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_community, "field 'mLlCommunity' and method 'onViewClicked'");
		target.mLlCommunity = Utils.castView(view, R.id.ll_community, "field 'mLlCommunity'", LinearLayout.class);
		mLlCommunityView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
		target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
		mBtnSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mSwipeUserInfo = Utils.findRequiredViewAsType(source, R.id.refresh_user_info, "field 'mSwipeUserInfo'", SwipeRefreshLayout.class);
		target.mRvUserInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'mRvUserInfo'", RecyclerView.class);
		target.mRvRecycleType = Utils.findRequiredViewAsType(source, R.id.rv_recycle_type, "field 'mRvRecycleType'", RecyclerView.class);
		target.mRvRecycleDetail = Utils.findRequiredViewAsType(source, R.id.rv_recycle_detail, "field 'mRvRecycleDetail'", RecyclerView.class);
		target.mTvTotalSource = Utils.findRequiredViewAsType(source, R.id.tv_total_source, "field 'mTvTotalSource'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_commit_weigh, "field 'mBtnCommitWeigh' and method 'onViewClicked'");
		target.mBtnCommitWeigh = Utils.castView(view, R.id.btn_commit_weigh, "field 'mBtnCommitWeigh'", Button.class);
		mBtnCommitWeighView = view;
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
		WeightActivity target = this.target;
		// target doubles as the bound flag: it is non-null only between construction and the first
		// unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields stops the activity from keeping references to its views after
		// unbinding.
		target.mTransparentView = null;
		target.mToolbarBack = null;
		target.mToolbarTitle = null;
		target.mToolbarAlbum = null;
		target.mToolbarScan = null;
		target.mTvArea = null;
		target.mTvCommunity = null;
		target.mLlArea = null;
		target.mLlCommunity = null;
		target.mEtSearch = null;
		target.mBtnSearch = null;
		target.mSwipeUserInfo = null;
		target.mRvUserInfo = null;
		target.mRvRecycleType = null;
		target.mRvRecycleDetail = null;
		target.mTvTotalSource = null;
		target.mBtnCommitWeigh = null;

		// The listeners capture the activity, so leaving them set would keep it reachable from any
		// view that outlives it.
		mToolbarBackView.setOnClickListener(null);
		mToolbarBackView = null;
		mToolbarScanView.setOnClickListener(null);
		mToolbarScanView = null;
		mLlAreaView.setOnClickListener(null);
		mLlAreaView = null;
		mLlCommunityView.setOnClickListener(null);
		mLlCommunityView = null;
		mBtnSearchView.setOnClickListener(null);
		mBtnSearchView = null;
		mBtnCommitWeighView.setOnClickListener(null);
		mBtnCommitWeighView = null;
	}
}
