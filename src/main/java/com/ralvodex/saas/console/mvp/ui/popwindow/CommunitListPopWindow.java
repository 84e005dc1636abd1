/*
 * Shows a full-screen popup that lists communities by name. Tapping a row reports that community
 * and the tapped view to the optional listener, then closes the popup. The list given to the
 * constructor is kept by reference, and the adapter reads it on each bind and count. The close
 * icon only dismisses the popup.
 */
package com.ralvodex.saas.console.mvp.ui.popwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.ui.popwindow.bean.CommunitBean;

import java.util.List;

public class CommunitListPopWindow extends PopupWindow {

    Context mContext;
    RecyclerView mRvList;
    TextView mTvCommunit;

    /**
     * May be null, and then the adapter shows no rows.
     */
    List<CommunitBean> mCommunitListBean;
    private OnClickListener mOnClickListener;


    public interface OnClickListener {

        void onSelectCommunit(View view, CommunitBean data);
    }

    /**
     * The adapter is attached here, before any listener exists. A listener set later still takes
     * effect, because each click reads mOnClickListener when the tap happens.
     */
    public CommunitListPopWindow(Context mContext, List<CommunitBean> communitListBeans) {
        this.mContext = mContext;
        this.mCommunitListBean = communitListBeans;
        initPopWindow();
    }


    private void initPopWindow() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_pop_communit_select, null);
        mTvCommunit = view.findViewById(R.id.tv_city);
        mRvList = view.findViewById(R.id.rv_list);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(new CommunitAdapter());

        // Outside touches do not dismiss the popup. Because it is focusable it receives key
        // events, so Back can close it. The semi-transparent black background dims the screen
        // behind it.
        this.setOutsideTouchable(false);
        this.setContentView(view);
        this.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pop_anim);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    private class CommunitAdapter extends RecyclerView.Adapter<CommunitAdapter.MyViewHolder> {


        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_address_select, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.mTvContent.setText(mCommunitListBean.get(position).communityName);
            // The row is looked up by the holder's layout position at tap time, because the
            // position captured at bind time can be stale once rows shift.
            holder.mTvContent.setOnClickListener(v -> {

                if (mOnClickListener != null) {
                    mOnClickListener.onSelectCommunit(v, mCommunitListBean.get(holder.getLayoutPosition()));
                }
                // Runs even when no listener is set, so a tap on any row always closes the popup.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return mCommunitListBean == null ? 0 : mCommunitListBean.size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView mTvContent;

            public MyViewHolder(View view) {
                super(view);
                mTvContent = view.findViewById(R.id.tv_content);
            }
        }
    }
}
