/*
 * Shows the home menu as a grid. setList copies the menu entries into a private list, and each
 * bind shows the entry's name, an icon that MapEnum picks from its path value, and a red dot on
 * the "url_bj" entry while the alarm flag is 1. A tap goes through PerfectClickListener, which
 * guards against double clicks. It attaches the entry to the tapped view as its tag and passes the
 * view and position to the registered listener.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.listeners.PerfectClickListener;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.utils.MapEnum;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    private List<LoginBean.DataBean.MenuListBean> mList = new ArrayList<>();

    private Context mContext;

    public HomeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Only the value 1 shows the red dot on the "url_bj" entry, and any other value hides it. The
     * setter does not refresh the grid, so a new value shows only on rows bound afterwards.
     */
    private int alarmSign;

    public void setAlarmSign(int alarmSign) {
        this.alarmSign = alarmSign;
    }

    public void setOnItemClickListener(@NotNull OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @param list 数据
     */
    public void setList(List<LoginBean.DataBean.MenuListBean> list) {
        // The list is copied rather than kept, so later changes to the caller's list do not reach
        // the adapter. A null list leaves the menu empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_grid, parent, false);
        return new HomeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.MyViewHolder holder, int position) {
        final LoginBean.DataBean.MenuListBean menuListBean = mList.get(position);

        holder.tv_name.setText(menuListBean.getCdmc());
        // If no icon can be resolved for the path, the error is printed and the view keeps
        // whatever image it already shows.
        try {
            holder.iv_icon.setImageResource(MapEnum.getHomeMenuIcon(menuListBean.getLj()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // equals is called on getLj(), so every menu entry needs a non-null path value.
        if (menuListBean.getLj().equals("url_bj") && alarmSign == 1) {
            holder.tvRedCircle.setVisibility(View.VISIBLE);
        } else {
            holder.tvRedCircle.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The entry reaches the listener as the view's tag, so the tag is set before the
                // call. The listener must be registered before the first tap.
                v.setTag(menuListBean);
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the fields through
     * HomeAdapter$MyViewHolder_ViewBinding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_red_circle)
        TextView tvRedCircle;

        public MyViewHolder(@NonNull View itemView) {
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
