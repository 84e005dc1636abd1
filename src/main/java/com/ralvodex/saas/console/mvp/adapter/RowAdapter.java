package com.ralvodex.saas.console.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list shown one bean a row, for the pick lists (ReceiveAdapter, RegionAdapter, UserAdapter).
 * Each row view carries its bean as its tag, which the screen reads back in onItemClick.
 * refreshData replaces the list, addData appends a page.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.RowHolder> {

    private final List<T> mList = new ArrayList<>();
    private final Context mContext;
    private final int mLayout;
    private OnItemClickListener onItemClickListener;

    protected RowAdapter(Context context, int layout) {
        this.mContext = context;
        this.mLayout = layout;
    }

    /** Fills the row's views from its bean. */
    protected abstract void bind(View row, T bean);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the whole list; null is taken as an empty list.
     */
    public void refreshData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page. A null or empty page changes nothing.
     */
    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(mContext).inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final T bean = mList.get(position);
        bind(holder.itemView, bean);
        holder.itemView.setTag(bean);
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

    /** Shows the value in the row's TextView with this id; null shows nothing. */
    protected static void setText(View row, int id, String value) {
        ((TextView) row.findViewById(id)).setText(value == null ? "" : value);
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * @param view     the tapped row; its tag is the row's bean
         * @param position the row's position
         */
        void onItemClick(View view, int position);
    }
}
