package com.ralvodex.saas.console.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a served resident in the bag-collection list (ReceiveActivity). Each row view carries its ReceiveBean.DataBean as its tag, which the screen reads
 * back in onItemClick. refreshData replaces the list, addData appends a page.
 */
public class ReceiveAdapter extends RecyclerView.Adapter<ReceiveAdapter.MyViewHolder> {

    private final List<ReceiveBean.DataBean> mList = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener onItemClickListener;

    public ReceiveAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<ReceiveBean.DataBean> getList() {
        return mList;
    }

    /**
     * Replaces the whole list; null is taken as an empty list.
     */
    public void refreshData(List<ReceiveBean.DataBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page. A null or empty page changes nothing.
     */
    public void addData(List<ReceiveBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receive, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ReceiveBean.DataBean dataBean = mList.get(position);
        holder.tv_name.setText(textOf(dataBean.getTenantUserName()));
        holder.tv_phone.setText(textOf(dataBean.getPhone()));
        holder.tv_address.setText(textOf(dataBean.getAddr()));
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
        final TextView tv_phone;
        final TextView tv_address;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnItemClickListener {
        /**
         * @param view     the tapped row; its tag is the row's ReceiveBean.DataBean
         * @param position the row's position
         */
        void onItemClick(View view, int position);
    }
}
