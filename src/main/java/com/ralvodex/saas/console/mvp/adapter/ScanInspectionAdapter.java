/*
 * Shows the score options of a scan inspection as single-choice buttons. setScoreList supplies the
 * options. Tapping a score button stores that row's layout position and redraws all rows, so only
 * the chosen one has white text on the filled background. getSelectedItem returns the chosen
 * option, or null when nothing valid is selected.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.CheckUserInfoBean;

import java.util.List;

/**
 * 扫码巡检 分值 Adapter
 * */
public class ScanInspectionAdapter extends RecyclerView.Adapter<ScanInspectionAdapter.ScanInspectionViewHolder> {

    /**
     * Kept by reference and null until setScoreList is first called, which getItemCount treats as
     * an empty list.
     */
    private List<CheckUserInfoBean.DataBean.ListBean> mScoreList;
    /** 当前选中项 */
    private int mSelectedPosition = -100;

    /** 设置 */
    public void setScoreList(List<CheckUserInfoBean.DataBean.ListBean> scoreList) {
        mScoreList = scoreList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScanInspectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_inspection, parent, false);
        return new ScanInspectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ScanInspectionViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so this does not run while the list is null
        // or empty.
        CheckUserInfoBean.DataBean.ListBean itemScore = mScoreList.get(position);
        TextView tv = holder.getTvScore();
        if (mSelectedPosition == position) {
            tv.setTextColor(Color.parseColor("#FFFFFFFF"));
            tv.setBackgroundResource(R.drawable.bg_139cfc_6666);
        } else {
            tv.setTextColor(Color.parseColor("#FF4A90E2"));
            tv.setBackgroundResource(R.drawable.bg_ffffff_139cfc_4444);
        }
        // The label joins the score and its description with two spaces, for example score 5 and
        // description "clean" give "5  clean".
        tv.setText(itemScore.getXjfz() + "  " + itemScore.getYyms());
    }

    @Override
    public int getItemCount() {
        if (mScoreList != null && mScoreList.size() > 0) {
            return mScoreList.size();
        }
        return 0;
    }

    /**
     * 获取 当前被选中项
     * */
    public CheckUserInfoBean.DataBean.ListBean getSelectedItem() {
        // The range check rejects the initial -100 and also an index left over from a longer list
        // after setScoreList supplied a shorter one.
        if (mSelectedPosition >= 0 && mSelectedPosition < mScoreList.size()) {
            return mScoreList.get(mSelectedPosition);
        }
        return null;
    }

    /**
     * The holder is non-static so its click listener can write the adapter's mSelectedPosition and
     * refresh the adapter.
     */
    public class ScanInspectionViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvScore;
        public TextView getTvScore() { return mTvScore; }

        public ScanInspectionViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvScore = itemView.findViewById(R.id.item_inspection_score);
            mTvScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setScoreList does not reset this value, so the same index stays selected
                    // when a new list is supplied.
                    mSelectedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

}
