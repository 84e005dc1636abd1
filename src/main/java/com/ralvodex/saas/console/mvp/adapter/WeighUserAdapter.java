/*
 * Lists weighing users with their group name, phone and door number, and keeps one row selected. A
 * tap records that row's position, reports it through the callback and rebinds every row, so the
 * previous row goes back to white and the tapped row gets the highlight colour.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.WeightUserBean;

public class WeighUserAdapter extends BaseQuickAdapter<WeightUserBean, BaseViewHolder> {
    private OnItemClickCallback mCallback;
    /**
     * Starts at -5, which matches no adapter position, so no row is highlighted until the first
     * tap.
     */
    private int selectedPosition=-5;

    public WeighUserAdapter() {
        super( R.layout.item_weigh_user );
    }

    /**
     * The suppression covers Context.getDrawable(int), which needs API 21. Selection is applied
     * after super binds the row's text, so each rebind sets both the selected state and the
     * background.
     */
    @SuppressLint("NewApi")
    @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        holder.itemView.setSelected(selectedPosition==position);
        if(selectedPosition==position){
            holder.itemView.setBackground(mContext.getDrawable(R.color.color_86C3FA));
        }else {
            holder.itemView.setBackground(mContext.getDrawable(R.color.white));
        }
        // The position is captured at bind time, and notifyDataSetChanged refreshes it. The
        // callback must be set before the first tap.
        holder.itemView.setOnClickListener(view -> {
            selectedPosition=position;
            mCallback.onItemClickCallback(position);
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, WeightUserBean item) {
        helper.setText( R.id.tv_name, item.getGroupName() );
        helper.setText( R.id.tv_phone, item.getPhone() );
        helper.setText( R.id.tv_door_num, item.getDoorNum() );
    }

    public void setOnItemClickCallback(OnItemClickCallback mCallback) {
        this.mCallback = mCallback;
    }

    public interface OnItemClickCallback {
        void onItemClickCallback(int position);
    }
}
