/*
 * Home screen: a three-column grid of menu entries from the presenter, plus an alarm flag and a QR
 * lookup of a tenant. Dagger injects the presenter, initData builds the grid and its click
 * routing, and every onResume asks the presenter for the menu, which comes back through
 * updataMenu. A tap stores the entry's order id and, once storage and camera permissions are
 * granted, opens the screen for the entry's route key. The tenant scan returns through
 * MainActivity's result listener, keeps the code and asks the presenter for the tenant; getTenant
 * builds the request body from the stored order id and code, and onNext opens the tenant screen.
 */
package com.ralvodex.saas.console.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.arouter.ARJump;
import com.ralvodex.saas.console.base.SimpleBaseFragment;
import com.ralvodex.saas.console.di.component.DaggerHomeComponent;
import com.ralvodex.saas.console.mvp.adapter.HomeAdapter;
import com.ralvodex.saas.console.mvp.contract.HomeContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.TenantBean;
import com.ralvodex.saas.console.mvp.presenter.HomePresenter;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ReceiveActivity;
import com.ralvodex.saas.console.mvp.ui.activity.RecordActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ScanCardActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SimpleCaptureActivity;
import com.ralvodex.saas.console.mvp.ui.activity.TenantActivity;
import com.ralvodex.saas.console.utils.AssistUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends SimpleBaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    private HomeAdapter mAdapter;
    Unbinder unbinder;
    /**
     * Order id of the last tapped entry, set before the permission check; getTenant sends it with
     * the scanned code.
     */
    String mOrderid;
    /**
     * Code read by the tenant scan; null until a scan with request code 102 returns successfully.
     */
    private String mEwmValue;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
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
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new HomeAdapter(getActivity());
        // mAdapter is created above because showAlarm uses it when the answer arrives.
        mPresenter.checkAlarm();
        rv_home.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_home.setAdapter(mAdapter);
        LoginDataCacheHelper.getLoginDataCache();
        mAdapter.setOnItemClickListener((view,pos)->{
            // Each item view must carry its MenuListBean as its tag; any other tag type throws a
            // ClassCastException here.
            LoginBean.DataBean.MenuListBean bean = (LoginBean.DataBean.MenuListBean) view.getTag();
            mOrderid = bean.getOrderid();
            // One Intent serves the whole tap; each case sets its own target class and extras.
            Intent intent = new Intent();
            // RxPermissions emits a single true only when both permissions are granted; refusing
            // either lands in the else branch.
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA).subscribe(granted->{
                if(granted){
                    // Routes by the entry's route key; a null key throws, since a String switch
                    // calls hashCode on it.
                    switch (bean.getLj()){
                        case "url_smdh":
                        case "url_smxj":
                            // Both scan routes open the capture screen with the route key as
                            // ScanType and expect no result back.
                            intent.setClass(getActivity(), SimpleCaptureActivity.class);
                            intent.putExtra("ScanType",bean.getLj());
                            getActivity().startActivity(intent);
                            break;
                        case "url_cz":
                            //去称重
                            ARJump.jumpWeight();
                            break;
                        case "url_zlld":
                            //去资料领读
                            intent.setClass(getActivity(), ReceiveActivity.class);
                            intent.putExtra("orderid",bean.getOrderid());
                            getActivity().startActivity(intent);
                            break;
                        case "url_jycx":
                            //去记录查询
                            intent.setClass(getActivity(), RecordActivity.class);
                            getActivity().startActivity(intent);
                            break;
                        case "url_bj":
                            //去报警
                            ARJump.jumpAlarm();
                            break;
                        case "url_smbk":
                            //扫码绑卡
                            intent.setClass(getActivity(), ScanCardActivity.class);
                            intent.putExtra("orderid",bean.getOrderid());
                            getActivity().startActivity(intent);
                            break;
                        // Started through the activity with request code 102, so the result
                        // arrives at MainActivity rather than here; the listener below picks it
                        // up.
                        case "url_yhcx":
                            intent.setClass(getActivity(), SimpleCaptureActivity.class);
                            intent.putExtra("ScanType",bean.getLj());
                            getActivity().startActivityForResult(intent,102);
                            break;
                        default:
                            // Every other route key, known or not, only shows a "stay tuned"
                            // toast.
                            ToastUtils.showShort("敬请期待…");
                            break;
                    }
                }else{
                    ToastUtils.showShort("请在设置中授权");
                }
            });

        });
        ((MainActivity)getActivity()).setOnActivityResultListener(new MainActivity.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                if(data!=null) {
                    // Only a successful return that carries data and matches request 102 goes on;
                    // all other results are ignored.
                    if (resultCode == getActivity().RESULT_OK) {
                        if(requestCode==102) {
                            // The scanned text comes in the qrCode extra and stays in mEwmValue
                            // for getTenant to send.
                            mEwmValue = data.getStringExtra("qrCode");
                            AssistUtil.d("二维码："+mEwmValue);
                            //扫码获取数据
                            mPresenter.getTenant();
                        }
                    }
                }
            }

        });
    }

    /**
     * 补充扫码兑换
     */
    private List<LoginBean.DataBean.MenuListBean> supplementScoreExchange(List<LoginBean.DataBean.MenuListBean> menuListBeans) {
        // A null list becomes a new one; otherwise the passed list itself gets the extra entry.
        if(menuListBeans==null){
            menuListBeans = new ArrayList<>();
        }
        LoginBean.DataBean.MenuListBean bean = new LoginBean.DataBean.MenuListBean();
        // Route key url_smdh, so a tap on the added entry opens the capture screen like the other
        // scan route.
        bean.setLj("url_smdh");
        bean.setCdmc("扫码兑换");
        menuListBeans.add(bean);
        return menuListBeans;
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
        // Throws on a null message before any snackbar is shown.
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
        // Binds rv_home on the view the base class builds through initView; onDestroyView releases
        // it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from any opened screen reloads the menu,
        // which arrives through updataMenu.
        mPresenter.getMenu();//刷新
    }
    @Override
    public String getToken() {
        LoginBean.DataBean cache = LoginDataCacheHelper.getLoginDataCache();
        // With no cached login, the token is null.
        if(cache == null)
            return null;
        return cache.getToken();
    }

    @Override
    public RequestBody getTenant() {

        JSONObject json = new JSONObject();
        try {
            json.put("orderid", mOrderid);
            // Appending an empty string turns a missing code into the text null rather than
            // dropping the field.
            json.put("ewm", mEwmValue + "");
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put yields no body at all, so the caller gets null.
            return null;
        }
        // Sent as UTF-8 JSON, e.g. {"orderid":"A1","ewm":"X9"} for order A1 and code X9.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

    }

    /**
     * 显示报警标识
     */
    @Override
    public void showAlarm(int alarmSign) {
        // The flag goes to the adapter, and the whole grid is redrawn.
        mAdapter.setAlarmSign(alarmSign);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 通知adapter改变界面数据
     */
    @Override
    public void updataMenu(List<LoginBean.DataBean.MenuListBean> menuList) {
        // Replaces the whole menu and redraws every cell.
        mAdapter.setList(menuList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNext(TenantBean tenantBean) {
        //扫码识别获取租户信息回调
        if (!"000000".equalsIgnoreCase(tenantBean.getCode())) {
            ToastUtils.showShort(tenantBean.getMessage());
            return;
        }
        Intent intent = new Intent(getActivity(),TenantActivity.class);
        // The whole bean travels to TenantActivity in the data extra.
        intent.putExtra("data",tenantBean);
        getActivity().startActivity(intent);
    }
}
