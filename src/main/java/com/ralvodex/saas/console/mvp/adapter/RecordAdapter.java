/*
 * Lists points-exchange records: addData appends a batch and refreshData replaces everything. Each
 * bind fills a row with a title built from the record_name format, the exchanged points, the
 * creation time and a status label. Tapping a row attaches its record to the view as the tag and
 * passes the view and position to the registered listener.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.RecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.MyViewHolder> {

    private List<RecordBean.DataBean> mList = new ArrayList<>();
    private final Context mContext;

    public RecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(@NotNull OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the internal list itself, so a caller that edits it must call a notify method
     * afterwards for the rows to update.
     */
    public List<RecordBean.DataBean> getList() {
        return mList;
    }

    public void addData(List<RecordBean.DataBean> list) {
        // A null or empty batch is ignored without a refresh, so the rows already shown stay as
        // they are.
        if (list == null || list.size() == 0) {
            return;
        }

        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unlike addData, this does not accept null, because ArrayList.addAll throws on a null
     * collection.
     */
    public void refreshData(List<RecordBean.DataBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        return new RecordAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordAdapter.MyViewHolder holder, int position) {
        final RecordBean.DataBean dataBean = mList.get(position);

        // The format receives three values in order: getCjmc, getZhhh and the nickname. A missing
        // nickname becomes an empty string instead of the text "null".
        String format = mContext.getString(R.string.record_name);
        String communityName = dataBean.getCjmc();
        String address = dataBean.getZhhh();
        String nickName = TextUtils.isEmpty(dataBean.getZhnc()) ? "" : dataBean.getZhnc();
        String name = String.format(format, communityName, address, nickName);

        // getCreatetime is read as epoch milliseconds and shown in the device's default time zone
        // as, for example, "2021-03-05 14:07:09".
        String date = TimeUtils.millis2String(dataBean.getCreatetime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
        holder.tv_name.setText(name);
        holder.tv_score.setText("兑换积分 " + dataBean.getDhjf());
        holder.tv_date.setText(date);
        // Only the status "1" counts as completed and gets the orange label. Every other value,
        // including null, gets the grey cancelled label.
        if ("1".equalsIgnoreCase(dataBean.getDdzt())) {
            holder.tv_label.setText("已完成");
            holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.color_FF9B10));
        } else {
            holder.tv_label.setText("已撤单");
            holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
        }
        // The record reaches the listener as the view's tag, and the listener must be set before
        // the first tap, because it is called without a check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(dataBean);
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife fills the fields in the constructor through
     * RecordAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_score)
        TextView tv_score;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_label)
        TextView tv_label;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        /**
         * @param position clicked position
         */
        void onItemClick(View view, int position);
    }
}
