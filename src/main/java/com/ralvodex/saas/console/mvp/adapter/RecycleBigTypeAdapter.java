/*
 * Shows recycling type names as a single-choice strip. A tap stores the position, reports it
 * through the callback and redraws all rows. The selected row's label is enabled with white text,
 * and every other label is disabled with dark text. resetSelectedPosition clears the choice but
 * does not redraw.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;

public class RecycleBigTypeAdapter extends BaseQuickAdapter<RecycleRuleBean, BaseViewHolder> {

    /**
     * -5 matches no adapter position, so nothing is selected at first or after
     * resetSelectedPosition.
     */
    private int selectedPosition = -5;
    private OnItemClickCallback mCallback;

    public RecycleBigTypeAdapter() {
        super(R.layout.item_recycle_rule);
    }

    /**
     * Context.getColor used below needs API level 23, which is what the NewApi suppression covers.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setSelected(this.selectedPosition == position);
        TextView textView = holder.getView(R.id.tv_recycle_type);
        // A row without the label returns here, before any click listener is attached in this
        // call.
        if (textView == null) {
            return;
        }
        if (selectedPosition == position) {
            textView.setEnabled(true);
            textView.setTextColor(mContext.getColor(R.color.white));
        } else {
            textView.setEnabled(false);
            textView.setTextColor(mContext.getColor(R.color.color_111111));
        }

        holder.itemView.setOnClickListener((View view) -> {
            selectedPosition = position;
            // The callback is invoked without a check, so it must be set before the first tap.
            mCallback.onItemClickCallback(position);
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecycleRuleBean data) {
        baseViewHolder.setText(R.id.tv_recycle_type, data.getTypeName());
    }

    public void setOnItemClickCallback(OnItemClickCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * This does not call notifyDataSetChanged, so the old highlight stays on screen until the rows
     * are next rebound.
     */
    public void resetSelectedPosition() {
        this.selectedPosition = -5;
    }

    public interface OnItemClickCallback {
        void onItemClickCallback(int index);
    }

}
