/*
 * Profile page: it shows the value getSjhm returns from the login cache and offers an exit button
 * that goes back to the login screen. Dagger injects the presenter, initData fills the name and
 * wires the exit button, and the ButterKnife binding made in onCreateView is released in
 * onDestroyView.
 */
package com.ralvodex.saas.console.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.SimpleBaseFragment;
import com.ralvodex.saas.console.di.component.DaggerMineComponent;
import com.ralvodex.saas.console.mvp.contract.MineContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.helpers.StringHelper;
import com.ralvodex.saas.console.mvp.listeners.PerfectClickListener;
import com.ralvodex.saas.console.mvp.presenter.MinePresenter;
import com.ralvodex.saas.console.mvp.ui.activity.LoginActivity;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;

public class MineFragment extends SimpleBaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.mine_btn_exit)
    Button mineBtnExit;
    @BindView(R.id.mine_iv_portrait)
    ImageView mineIvPortrait;
    @BindView(R.id.mine_tv_name)
    TextView mineTvName;
    Unbinder unbinder;


    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // With no cached login, the name label is left unchanged.
        if (LoginDataCacheHelper.getLoginDataCache() != null) {
            // The value passes through StringHelper.nullProtect before it is shown after the label
            // prefix.
            String userName = LoginDataCacheHelper.getLoginDataCache().getSjhm();
            mineTvName.setText("用户名：" + StringHelper.nullProtect(userName));
        }
        MineClickListener listener = new MineClickListener();
        // Only the exit button gets this listener; the portrait and name views have none.
        mineBtnExit.setOnClickListener(listener);
    }

    @Override
    public void showLoading() {
        showProgressDialog("请稍候...");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the three views on the view the base class builds through initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView bound the view; otherwise the unbinder is null here.
        unbinder.unbind();
    }

    /**
     * Receives clicks through PerfectClickListener's onNoDoubleClick; the switch acts only on the
     * exit button's id.
     */
    private class MineClickListener extends PerfectClickListener {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mine_btn_exit:
                    // 清除用户数据缓存: LoginActivity (ManuallyLogin) does it once it has filled in the phone.
                    final FragmentActivity activity = getActivity();
                    // Outside MainActivity, nothing happens.
                    if (!(activity instanceof MainActivity)) {
                        return;
                    }
                    MainActivity host = (MainActivity) activity;
                    // The login screen is started with ManuallyLogin set to true before killMyself
                    // is called on the host.
                    Intent intent = new Intent(host, LoginActivity.class);
                    intent.putExtra("ManuallyLogin", true);
                    host.startActivity(intent);
                    host.killMyself();
                    break;
            }
        }
    }
}
