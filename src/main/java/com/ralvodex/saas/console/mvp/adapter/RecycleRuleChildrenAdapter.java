/*
 * Lists recycling types in the dialog row layout, one type name per row, from the list given to
 * the constructor.
 */
package com.ralvodex.saas.console.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;

import java.util.List;

public class RecycleRuleChildrenAdapter extends BaseQuickAdapter<RecycleRuleBean, BaseViewHolder> {

    public RecycleRuleChildrenAdapter(List<RecycleRuleBean> data) {
        super(R.layout.item_dialog_recycle_rule, data);
    }

    /**
     * Uses the same label id as RecycleBigTypeAdapter, but in a different row layout and without
     * any selection state.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecycleRuleBean data) {
        baseViewHolder.setText(R.id.tv_recycle_type, data.getTypeName());
    }
}
