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
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.presenter.base.BaseAreaPresenter;
import com.ralvodex.saas.console.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup that drills down through area levels. Tapping an area shows its children from
 * presenter.getData(). Confirm reports the last tapped area.
 */
public class AddressPopWindow extends PopupWindow {

    private Context mContext;
    private RecyclerView mRvList;
    private AddressAdapter mAdapter;
    private TextView mTvProvince;
    private TextView mTvConfirm;
    List<AreaTreesBean> data;
    OnClickListener mOnClickListener;
    private BaseAreaPresenter presenter;
    //缓存区域 进入子区域时进行渲染
    private List<AreaTreesBean> mCacheArea;
    private AreaTreesBean mAreaTreesBean;
    private String place = "";

    int count = 0;


    public interface OnClickListener {

        void onItemClick(AreaTreesBean data);

        void onConfirm(AreaTreesBean data);
    }


    public AddressPopWindow(Context mContext, BaseAreaPresenter presenter, List<AreaTreesBean> data) {
        this.mContext = mContext;
        this.data = data;
        this.presenter = presenter;
        initPopWindow();
    }


    private void initPopWindow() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_pop_address_select, null);
        mCacheArea = data;
        mTvProvince = view.findViewById(R.id.tv_province);
        mTvConfirm = view.findViewById(R.id.tv_commit);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        mTvConfirm.setOnClickListener(v -> {
            // A listener must be set before this runs. If no row was tapped yet, mAreaTreesBean is
            // still null and null is passed on.
            mOnClickListener.onConfirm(mAreaTreesBean);
            dismiss();
        });
        mRvList = view.findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);

        this.setOutsideTouchable(false);
        this.setContentView(view);
        this.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Semi-transparent black backdrop: 0xb0 alpha is 176 of 255.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pop_anim);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {

        private int count = 0;

        @NonNull
        @Override
        public AddressAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_address_select, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AddressAdapter.MyViewHolder holder, int position) {

            // Reads the data field at bind time, so setData swapping the list changes what every
            // row shows.
            holder.mTvContent.setText(data.get(position).getAreaName());
            // Only the leaf tapped last stays disabled, whichever row shows it.
            holder.mTvContent.setEnabled(data.get(position) != mAreaTreesBean);

            holder.mTvContent.setOnClickListener(view -> {


                // Set before the null checks, so a tap that returns early still becomes the area
                // that confirm reports.
                mAreaTreesBean = data.get(position);
                List<AreaTreesBean> cacheDatas = presenter.getData();
                // Without presenter data the tap neither notifies the listener nor changes the
                // list.
                if (cacheDatas == null || data.get(position) == null)
                    return;
                List<AreaTreesBean> children = new ArrayList<>();
                for (int i = 0; i < cacheDatas.size(); i++) {

                    // A child is any cached entry whose upArea equals the tapped areaId. Entries
                    // with a null upArea are never children.
                    if (cacheDatas.get(i).getUpArea() != null && cacheDatas.get(i).getUpArea().equals(data.get(position).getAreaId())) {
                        children.add(cacheDatas.get(i));
                    }
                }
                // With no children, mCacheArea keeps its last value and the list stays on the
                // current level. Only an area with children is reported to the listener as a level
                // of the path; a leaf is reported by confirm.
                if (children.size() > 0) {
                    mOnClickListener.onItemClick(data.get(position));
                    mCacheArea = children;
                } else {
                    //没有子集了
                    holder.mTvContent.setEnabled(false);
                }
                // Runs on every valid tap, leaves included; the path grows only with a new level.
                setData(mCacheArea, position);
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView mTvContent;

            public MyViewHolder(View view) {
                super(view);
                mTvContent = view.findViewById(R.id.tv_content);
            }
        }
    }

    /**
     * Replaces the listed areas and shows the current area at the end of the path; a new list
     * keeps it in the path. mAreaTreesBean must already be set.
     */
    public void setData(List<AreaTreesBean> data, int position) {
        // Names are joined with three spaces each. Tapping A then its child B gives "A   B   ".
        String path = place + mAreaTreesBean.getAreaName() + "   ";
        if (data != this.data) {
            place = path;
        }
        this.data = data;
        count++;
        mTvProvince.setText(StringUtil.placeName(path, mAreaTreesBean.getAreaName()));
        mAdapter.notifyDataSetChanged();
    }


}
