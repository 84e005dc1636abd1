/*
 * Shows each recycle item of a weighing record as a row with its name, weight and score. Tapping
 * the row's delete icon removes the item and passes it to the listener set through
 * setOnItemDeleteListener.
 */
package com.ralvodex.saas.console.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.body.WeightCommitBean;

import java.text.DecimalFormat;

public class WeighDetailAdapter extends BaseQuickAdapter<WeightCommitBean.RecycleBean, BaseViewHolder> {
    private OnItemDeleteListener mOnItemDeleteListener;
    DecimalFormat dFormat=new DecimalFormat("0.00");

    public WeighDetailAdapter() {
        super(R.layout.item_weigh_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeightCommitBean.RecycleBean bean) {
        // The item is removed and the rows redrawn before the listener runs, so the listener sees
        // the list without it. Set the listener before any tap, because it is called without a
        // null check.
        holder.getView(R.id.iv_delete).setOnClickListener(view -> {
            mData.remove( bean );
            notifyDataSetChanged();
            mOnItemDeleteListener.onItemDelete( bean );
        });
        holder.setText( R.id.tv_name, bean.getName() );
        // Under model "1" the weight string is parsed and divided by 1000, so "2500" shows as
        // 2.50. Other models show the string unchanged. A null model, or a non-numeric weight
        // under model "1", throws.
        if(bean.getRecycleModel().equals( "1" ))
            holder.setText( R.id.tv_weight, dFormat.format(Float.valueOf( bean.getWeight() )/1000) );
        else
            holder.setText( R.id.tv_weight, bean.getWeight() );
        holder.setText( R.id.tv_score, bean.getScore() );
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        mOnItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        int hashCode();

        void onItemDelete(WeightCommitBean.RecycleBean recycleBean);
    }
}
