/*
 * Dialog for entering one recycling record against a rule, which is then handed to the caller's
 * listener as a RecycleBean. Mode "1" takes a decimal weight and prices it from the rule's score.
 * Any other mode takes a whole count and a whole per-unit score typed by the user, which must lie
 * within the rule's limits. On confirm, checkInput reads and converts both fields into mWeight and
 * mPrice, and onViewClicked builds the item from those values only if the check passes, so the
 * check must run first. The listener is called before the dialog dismisses itself.
 */
package com.ralvodex.saas.console.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.body.WeightCommitBean;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;
import com.ralvodex.saas.console.mvp.textwatcher.MoneyTextWatcher;
import com.ralvodex.saas.console.mvp.ui.dialog.base.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

@SuppressLint("ValidFragment")
public class RecycleInputDialog extends BaseDialog {
	private String title;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.et_input_weight)
	EditText mEtInputWeight;
	@BindView(R.id.tv_unit)
	TextView mTvUnit;
	@BindView(R.id.ll_weight_container)
	LinearLayout mLlWeightContainer;
	@BindView(R.id.et_input_count)
	EditText mEtInputCount;
	@BindView(R.id.ll_single_price_container)
	LinearLayout mLlSinglePriceContainer;
	@BindView(R.id.tv_cancel)
	TextView mTvCancel;
	@BindView(R.id.tv_confirm)
	TextView mTvConfirm;
	private String mWeight;
	private String mPrice;
	private RecycleRuleBean data;
	private OnClickListener mOnClickListener;
	/**
	 * True for every recycle mode other than "1"; it selects count entry, the user-typed score
	 * with its range check, and the score formula without the division by 1000.
	 */
	private boolean isBig;

	/**
	 * For the framework, which re-creates a showing dialog after a rotation or a restart; that
	 * dialog has lost its rule and closes.
	 */
	public RecycleInputDialog() {
	}

	private RecycleInputDialog(String title, RecycleRuleBean data, OnClickListener clickListener) {
		this.title = title;
		this.data = data;
		this.mOnClickListener = clickListener;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		mTvTitle.setText(data.getTypeName());
		mEtInputWeight.addTextChangedListener(new MoneyTextWatcher(mEtInputWeight));
		mEtInputCount.addTextChangedListener(new MoneyTextWatcher(mEtInputCount));

		// Any mode other than "1" shows the per-unit score row and restricts both fields to
		// digits.
		if (!data.getRecycleMode().equals("1")) {
			mLlSinglePriceContainer.setVisibility(View.VISIBLE);
			mEtInputWeight.setHint(getString(R.string.please_input_count));
			mTvUnit.setText(getString(R.string.unit));
			// Integral type "2" shows the allowed range as the hint, for example "5-20" for limits
			// 5 and 20.
			if (data.getIntegralType().equals("2")) {
				mEtInputCount.setHint(data.getScoreDownLimit() + "-" + data.getScoreUpLimit());
			}
			isBig = true;
			mEtInputCount.setInputType(InputType.TYPE_CLASS_NUMBER);
			mEtInputWeight.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			// Weight mode accepts decimals such as 2.5, which checkInput later scales by 1000.
			mEtInputWeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_recycle_input;
	}

	@OnClick({R.id.tv_cancel, R.id.tv_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_cancel:
				dismissAllowingStateLoss();
				break;
			case R.id.tv_confirm:
				if (checkInput()) {
					WeightCommitBean.RecycleBean item = new WeightCommitBean.RecycleBean();
					item.setWeight(mWeight);
					item.setSinglePrice(mPrice);
					item.setName(data.getTypeName());
					// A fresh random id for each confirmed item keeps two otherwise identical
					// entries distinct.
					item.setId(UUID.randomUUID().toString());
					item.setRecycleModel(data.getRecycleMode());
					item.setType(data.getRubbishType());
					item.setSourceType(data.getIntegralType());
					// A new formatter is made per call and uses the device's default time zone.
					item.setRecycleTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
					// Weight mode with input 2.5 and rule score 3 gives mWeight "2500", mPrice
					// "30.0" and score (int)(2500*30.0/1000) = 75; count mode with 4 and 5 gives
					// 20. The int cast truncates, so 1234 at 30.0 gives 37, not 37.02.
					item.setScore(isBig ? "" + (int) (Double.valueOf(mWeight) * Double.valueOf(mPrice)) : "" + (int) (Double.valueOf(mWeight) * Double.valueOf(mPrice) / 1000));
					mOnClickListener.confirm(item);
					dismissAllowingStateLoss();
				}
				break;
		}
	}

	private boolean checkInput() {
		mWeight = mEtInputWeight.getText().toString() + "";
		if (!TextUtils.isEmpty(mWeight) && !isBig) {
			// The weight is kept scaled by 1000 as a whole number, so "2.5" becomes "2500"; an
			// empty field skips this so the empty check below can report it.
			mWeight = (int) (Double.valueOf(mWeight) * 1000) + "";
		}
		mPrice = mEtInputCount.getText().toString();
		// In weight mode the typed score is ignored: the rule's score is multiplied by 10, so "3"
		// becomes "30.0", and a score of 0 or below becomes "0".
		if (!isBig) {
			if (Integer.valueOf(data.getScore()) > 0) {
				mPrice = Double.valueOf(data.getScore()) * 10 + "";
			} else {
				mPrice = "0";
			}
		}
		if (TextUtils.isEmpty(mWeight)) {
			ToastUtils.showLong(getString(R.string.please_input_weight_can_not_null));
			return false;
		}
		if (TextUtils.isEmpty(mPrice)) {
			ToastUtils.showLong(getString(R.string.please_input_count_can_not_null));
			return false;
		}
		// Only count mode reaches these parses; in weight mode mPrice holds a decimal string such
		// as "30.0" that Integer.valueOf would not accept. Both limits are inclusive, so with 5
		// and 20 both ends pass.
		if (isBig && (Integer.valueOf(mPrice) < data.getScoreDownLimit() || Integer.valueOf(mPrice) > data.getScoreUpLimit())) {
			ToastUtils.showLong(getString(R.string.input_source_can_not_recycle));
			return false;
		}
		return true;
	}

	/**
	 * Receives the finished item on confirm; it is not called on cancel.
	 */
	public interface OnClickListener {
		void confirm(WeightCommitBean.RecycleBean item);
	}

	public static class Builder {
		private OnClickListener mOnClickListener;
		private String title;
		private RecycleRuleBean data;

		public Builder setOnClickListener(OnClickListener listener) {
			mOnClickListener = listener;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setData(RecycleRuleBean data) {
			this.data = data;
			return this;
		}

		/**
		 * Fields that were never set reach the dialog as null.
		 */
		public RecycleInputDialog create() {
			return new RecycleInputDialog(title, data, mOnClickListener);
		}
	}
}
