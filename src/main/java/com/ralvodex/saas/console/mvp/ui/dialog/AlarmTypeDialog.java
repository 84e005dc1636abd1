/*
 * Full-width dialog that lists alarm types and reports the chosen one. Tapping a row posts an
 * AlarmTypeEvent with that row's code and name to the default EventBus and then dismisses the
 * dialog, so the choice reaches registered subscribers rather than the caller directly. Callers
 * build it with Builder, passing the list and a context. initView wires an adapter over that list
 * and reads the tapped entry back from the same list by position. onStart sizes the window to the
 * screen width with no dim and a transparent background.
 */
package com.ralvodex.saas.console.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.event.AlarmTypeEvent;
import com.ralvodex.saas.console.mvp.adapter.AlarmTypeAdapter;
import com.ralvodex.saas.console.mvp.model.entity.AlarmTypeBean;
import com.ralvodex.saas.console.mvp.ui.dialog.base.BaseDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Instances come from Builder, whose constructor takes arguments, so the lint check for fragment
 * constructors is suppressed. The no-argument one is for the framework, which re-creates a showing
 * dialog after a rotation or a restart; that dialog has lost its list and closes.
 */
@SuppressLint("ValidFragment")
public class AlarmTypeDialog extends BaseDialog {
	/**
	 * Must be the same list the adapter shows, because the click handler indexes it by adapter
	 * position.
	 */
	List<AlarmTypeBean> data;
	@BindView(R.id.rv_alarm_type)
	RecyclerView mRvAlarmType;
	private AlarmTypeAdapter mAdapter;
	private Context mContext;

	public AlarmTypeDialog() {
	}

	private AlarmTypeDialog(List<AlarmTypeBean> data, Context mContext) {
		this.mContext = mContext;
		this.data = data;
	}

	@Override
	public void onStart() {
		super.onStart();
		// getDialog() is null when the fragment is not shown as a dialog, in which case no window
		// settings apply.
		final Dialog dialog = getDialog();
		if (dialog != null) {
			DisplayMetrics dm = new DisplayMetrics();
			// The display width is measured so the window spans the whole screen instead of the
			// default dialog width.
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Dim 0 leaves the screen behind undarkened, and the transparent background drops the
			// default window frame so only the layout's own drawing shows.
			dialog.getWindow().setDimAmount(0);
			dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}
	
	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		mAdapter = new AlarmTypeAdapter(data);
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			// position is the adapter position, so tapping the third row reads data.get(2).
			AlarmTypeBean bean = AlarmTypeDialog.this.data.get(position);
			EventBus.getDefault().post(new AlarmTypeEvent(bean.getAlarmCode(), bean.getAlarmName()));
			// Allowing state loss avoids the exception a plain dismiss throws if the activity has
			// already saved its state.
			AlarmTypeDialog.this.dismissAllowingStateLoss();
		});
		mRvAlarmType.setAdapter(mAdapter);
		mRvAlarmType.setLayoutManager(new LinearLayoutManager(mContext));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_alarm_type;
	}

	public static class Builder {
		private List<AlarmTypeBean> data;
		private Context mContext;

		public Builder() {

		}

		public Builder setContext(Context context) {
			mContext = context;
			return this;
		}

		public Builder setData(List<AlarmTypeBean> data) {
			this.data = data;
			return this;
		}

		public AlarmTypeDialog build() {
			return new AlarmTypeDialog(data, mContext);
		}
	}
}
