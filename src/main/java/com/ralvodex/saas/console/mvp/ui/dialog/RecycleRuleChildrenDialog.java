/*
 * Shows a list of recycle rules as a two-column grid inside a dialog. When a rule is tapped, the
 * dialog closes itself and opens a RecycleInputDialog for that rule. Callers fill a Builder with
 * the list and a context, call create, then show the result through
 * BaseDialog.commitAllowingStateLoss so that BaseDialog.onResume goes on to run initView. The
 * context is kept so that what the input dialog returns can be handed back to a WeightActivity, so
 * the context must be that activity.
 */
package com.ralvodex.saas.console.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.adapter.RecycleRuleChildrenAdapter;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;
import com.ralvodex.saas.console.mvp.ui.activity.WeightActivity;
import com.ralvodex.saas.console.mvp.ui.dialog.base.BaseDialog;
import com.ralvodex.saas.console.mvp.widgets.SpaceItemDecoration;

import java.util.List;

/**
 * Silences the lint rule that wants only a no-argument constructor. This dialog gets its data
 * only through the other constructor; the no-argument one is for the framework, which re-creates a
 * showing dialog after a rotation or a restart, and that dialog has lost its data and closes.
 */
@SuppressLint("ValidFragment")
public class RecycleRuleChildrenDialog extends BaseDialog {
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.rv_recycle_rule_children)
    RecyclerView mRvRecycleRuleChildren;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Held as given; item clicks read it by grid position, so it must match what the adapter
     * shows.
     */
    List<RecycleRuleBean> ruleBeans;
    /**
     * Cast to WeightActivity when an input dialog reports its item; any other context throws a
     * ClassCastException at that moment.
     */
    private Context mContext;

    public RecycleRuleChildrenDialog() {
    }

    public RecycleRuleChildrenDialog(List<RecycleRuleBean> ruleBeans, Context context) {
        this.ruleBeans = ruleBeans;
        this.mContext=context;
    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recycle_children;
    }

    @Override
    protected void initView() {
        // Only a non-null, empty list stops setup here; the grid is then left without an adapter
        // and shows nothing.
        if (ruleBeans != null && ruleBeans.size() <= 0) {
            return;
        }
        RecycleRuleChildrenAdapter adapter = new RecycleRuleChildrenAdapter(ruleBeans);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // This dialog is dismissed first and then replaced by the input dialog for the tapped
            // rule.
            dismissAllowingStateLoss();
            RecycleRuleBean ruleBean = ruleBeans.get(position);
            RecycleInputDialog.Builder builder = new RecycleInputDialog.Builder()
                    .setData(ruleBean)
                    .setOnClickListener((item) -> ((WeightActivity) mContext).showWeight(item));
            RecycleInputDialog inputDialog = builder.create();
            // Shown with this dialog's fragment manager through commitAllowingStateLoss, which
            // hands that manager to the new dialog along with the transaction.
            inputDialog.commitAllowingStateLoss(getFragmentManager());
        });
        mRvRecycleRuleChildren.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Spacing of 20 dp converted to pixels for this device, e.g. 60 px at a density of 3.
        mRvRecycleRuleChildren.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(20)));

        mRvRecycleRuleChildren.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {

    }

    /**
     * Collects the list and the context; create hands both to the two-argument constructor, so any
     * value not set arrives there as null.
     */
    public static class Builder{
        private Context mContext;
        List<RecycleRuleBean> mRuleBeans;

        public Builder setData(List<RecycleRuleBean> ruleBeans){
            mRuleBeans = ruleBeans;
            return this;
        }
        public Builder setContext(Context context){
            this.mContext=context;
            return this;
        }
        public RecycleRuleChildrenDialog create(){
            return new RecycleRuleChildrenDialog(mRuleBeans, mContext);
        }
    }
}
