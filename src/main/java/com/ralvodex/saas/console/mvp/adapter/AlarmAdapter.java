/*
 * Shows alarm rows (scene type, alarm name, box position) and highlights the row the user last
 * tapped. A tap stores its position in selectedPosition, reports it through the callback and
 * redraws every row, so only that row keeps the highlighted background.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDataBean;

public class AlarmAdapter extends BaseQuickAdapter<AlarmDataBean, BaseViewHolder> {

    /**
     * -5 matches no adapter position, so no row is highlighted until the first tap.
     */
    private int selectedPosition = -5;
    private OnItemClickCallback mCallback;

    public AlarmAdapter() {
        super(R.layout.item_alarm);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base adapter binds the row content through convert first, and the selection state is
        // applied on top of it.
        super.onBindViewHolder(holder, position);
        holder.itemView.setSelected(this.selectedPosition == position);
        if (selectedPosition == position) {
            holder.itemView.setBackground(mContext.getDrawable(R.color.color_86C3FA));
        } else {
            holder.itemView.setBackground(mContext.getDrawable(R.color.white));
        }
        // The callback is invoked without a check, so setOnItemClickCallback must be called before
        // any row is tapped.
        holder.itemView.setOnClickListener((View view) -> {
            selectedPosition = position;
            mCallback.onItemClickCallback(position);
            // A full refresh is used so the row that was highlighted before is rebound with the
            // white background.
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AlarmDataBean data) {
        baseViewHolder.setText(R.id.tv_community, data.getSceneType());
        baseViewHolder.setText(R.id.tv_name, data.getAlarmName());
        baseViewHolder.setText(R.id.tv_position, data.getBoxPosition());
    }

    public void setOnItemClickCallback(OnItemClickCallback mCallback) {
        this.mCallback = mCallback;
    }

    public interface OnItemClickCallback {
        void onItemClickCallback(int index);
    }

}
