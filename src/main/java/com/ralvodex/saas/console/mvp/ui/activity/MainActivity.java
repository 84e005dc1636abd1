/*
 * Hosts a two-page bottom-tab screen: a pager holds a home page and a "mine" page, and two tab
 * bars switch between them. Switching also updates the toolbar title and the icons and text
 * colours of both tabs. The activity gets its presenter through Dagger in setupActivityComponent,
 * supplies its layout from initView, and wires the tabs and pager in initData. It also forwards
 * every activity result to the single listener registered through setOnActivityResultListener, so
 * fragments or other callers can receive results that arrive at this activity.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerMainComponent;
import com.ralvodex.saas.console.mvp.adapter.SimpleFragmentPagerAdapter;
import com.ralvodex.saas.console.mvp.contract.MainContract;
import com.ralvodex.saas.console.mvp.listeners.PerfectClickListener;
import com.ralvodex.saas.console.mvp.presenter.MainPresenter;
import com.ralvodex.saas.console.mvp.ui.fragment.HomeFragment;
import com.ralvodex.saas.console.mvp.ui.fragment.MineFragment;
import com.ralvodex.saas.console.mvp.widgets.CustomViewPager;

import java.util.ArrayList;

public class MainActivity extends SimpleBaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.transparent_view)
    View transparentView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rl_parentPanel)
    RelativeLayout rlParentPanel;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.tab_home_iv)
    ImageView tabHomeIv;
    @BindView(R.id.tab_home_tv)
    TextView tabHomeTv;
    @BindView(R.id.tab_home)
    LinearLayout tabHome;
    @BindView(R.id.tab_mine_iv)
    ImageView tabMineIv;
    @BindView(R.id.tab_mine_tv)
    TextView tabMineTv;
    @BindView(R.id.tab_mine)
    LinearLayout tabMine;

    /**
     * Holds a single listener, so each call to setOnActivityResultListener replaces the earlier
     * one rather than adding to it.
     */
    private MainActivity.OnActivityResultListener onActivityResultListener;

    public void setOnActivityResultListener(@NonNull MainActivity.OnActivityResultListener onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    /**
     * Builds the Dagger MainComponent from the app-wide component and this view, then injects this
     * activity's members, including the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is the root screen, so the toolbar back button is hidden and only the title shows.
        toolbar_back.setVisibility(View.GONE);
        toolbar_title.setText("首页");

        // 点击事件
        MainClickListener clickListener = new MainClickListener();
        // Both tabs share one listener, which tells them apart by view id.
        tabHome.setOnClickListener(clickListener);
        tabMine.setOnClickListener(clickListener);

        // viewPage
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order of this list fixes the page indexes: 0 is the home page and 1 is the mine
        // page, matching the indexes switchTabFragment checks.
        fragments.add(new HomeFragment());
        fragments.add(new MineFragment());
        SimpleFragmentPagerAdapter fragmentAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 3 keeps both fragments alive, so switching tabs never
        // tears one down and recreates it.
        viewPager.setOffscreenPageLimit(3);
        // 选中状态切换
        viewPager.setCurrentItem(0);
        switchTabFragment(0);
    }

    // 切换fragment
    private void switchTabFragment(int index) {
        // Each branch runs only when the pager is not already on the requested page, so tapping
        // the active tab again changes nothing, and an index other than 0 or 1 is ignored. A
        // branch restyles both tabs together, swapping the same two colours and icon pairs between
        // them, then moves the pager. This keeps the title, the tab look and the visible page in
        // step.
        if (index == 0 && viewPager.getCurrentItem() != 0) {
            toolbar_title.setText("首页");

            tabHomeIv.setImageResource(R.drawable.icon_home_selected);
            tabHomeTv.setTextColor(Color.parseColor("#FF0779FF"));

            tabMineIv.setImageResource(R.drawable.icon_mine_unselected);
            tabMineTv.setTextColor(Color.parseColor("#FF9B9B9B"));

            viewPager.setCurrentItem(0);
        } else if (index == 1 && viewPager.getCurrentItem() != 1) {
            toolbar_title.setText("我的");

            tabHomeIv.setImageResource(R.drawable.icon_home_unselected);
            tabHomeTv.setTextColor(Color.parseColor("#FF9B9B9B"));
            tabMineIv.setImageResource(R.drawable.icon_mine_selected);
            tabMineTv.setTextColor(Color.parseColor("#FF0779FF"));
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Routes taps on the two tab containers to switchTabFragment by view id; any other id falls
     * through to an empty default.
     */
    private class MainClickListener extends PerfectClickListener {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.tab_home:
                    switchTabFragment(0);
                    break;
                case R.id.tab_mine:
                    switchTabFragment(1);
                    break;
                default:
            }
        }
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
        // A null message is rejected before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finishActivity();
    }

    /**
     * The super call comes first so the framework can still deliver the result to this activity's
     * fragments; the result is then passed to the registered listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultListener.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 以回调形式返回ActivityResult结果
     */
    public interface OnActivityResultListener {
        /**
         * ActivityResult回调
         */
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
