package com.ralvodex.saas.console.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.RegionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a housing estate in the estate picker (RegionActivity). Each row view carries its RegionBean.DataBean as its tag, which the screen reads
 * back in onItemClick. refreshData replaces the list, addData appends a page.
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.MyViewHolder> {

    private final List<RegionBean.DataBean> mList = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener onItemClickListener;

    public RegionAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<RegionBean.DataBean> getList() {
        return mList;
    }

    /**
     * Replaces the whole list; null is taken as an empty list.
     */
    public void refreshData(List<RegionBean.DataBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page. A null or empty page changes nothing.
     */
    public void addData(List<RegionBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_region, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RegionBean.DataBean dataBean = mList.get(position);
        holder.tv_name.setText(textOf(dataBean.getCjmc()));
        holder.itemView.setTag(dataBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_name;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        /**
         * @param view     the tapped row; its tag is the row's RegionBean.DataBean
         * @param position the row's position
         */
        void onItemClick(View view, int position);
    }
}
