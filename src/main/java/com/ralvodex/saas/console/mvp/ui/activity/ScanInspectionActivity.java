/*
 * Runs the inspection screen for a scanned code. It reads the code from the launching intent and
 * preselects a waste type from it. It then requests the account behind the code and fills in the
 * name, the address and the score options. When the user commits, it either uploads the chosen
 * photos first and passes their file ids into the score commit, or it commits the score alone. The
 * fields mQrCode, mWasteType and mCheckUserInfoBeanDataBean carry state between these steps, so a
 * commit only succeeds after a successful account lookup has stored its data.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerScanInspectionComponent;
import com.ralvodex.saas.console.mvp.adapter.PhotoLayoutAdapter;
import com.ralvodex.saas.console.mvp.adapter.ScanInspectionAdapter;
import com.ralvodex.saas.console.mvp.contract.ScanInspectionContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.helpers.StringHelper;
import com.ralvodex.saas.console.mvp.listeners.PerfectClickListener;
import com.ralvodex.saas.console.mvp.model.entity.CheckUserInfoBean;
import com.ralvodex.saas.console.mvp.model.entity.CommitScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.UploadPhotoBean;
import com.ralvodex.saas.console.mvp.presenter.ScanInspectionPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the View side of the contract: it builds request bodies from screen state and
 * reacts to the results of the lookup, the photo upload and the score commit.
 */
public class ScanInspectionActivity extends SimpleBaseActivity<ScanInspectionPresenter> implements ScanInspectionContract.View {

    @BindView(R.id.transparent_view)
    View transparentView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_album)
    TextView toolbar_album;
    @BindView(R.id.rl_parentPanel)
    RelativeLayout rlParentPanel;
    @BindView(R.id.inspection_tv_name)
    TextView inspectionTvName;
    @BindView(R.id.inspection_tv_address)
    TextView inspectionTvAddress;
    @BindView(R.id.inspection_tv_type_kitchen)
    TextView inspectionTvTypeKitchen;
    @BindView(R.id.inspection_tv_type_other)
    TextView inspectionTvTypeOther;
    @BindView(R.id.inspection_score_recyclerView)
    RecyclerView inspectionScoreRecyclerView;
    @BindView(R.id.inspection_score_photo_layout)
    RecyclerView inspectionScorePhotoLayout;
    @BindView(R.id.inspection_btn_commit)
    Button inspectionBtnCommit;

    /**
     * mIsFoodWaste and mWasteType change together, and only inside selectGarbageType. The default
     * "05" is what gets sent if neither the code nor the server picks a type.
     */
    private boolean mIsFoodWaste = true;
    private String mWasteType = "05";
    /**
     * This holds the "qrCode" intent extra and may be null. It drives the type guess and is sent
     * as "ewm" in both request bodies.
     */
    private String mQrCode;
    private ScanInspectionAdapter mInspectionAdapter;
    private PhotoLayoutAdapter mPhotoLayoutAdapter;
    /**
     * This stays null until a lookup succeeds with data; getCommitScoreMap refuses to build a body
     * while it is null.
     */
    private CheckUserInfoBean.DataBean mCheckUserInfoBeanDataBean;

    /**
     * Building the component with this activity as the view and injecting it is what fills
     * mPresenter, which initData and the click handler use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanInspectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan_inspection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置ToolBar标题
        toolbar_title.setText("巡检");
        // The code must be read before buttonSelectState, which returns early when it is empty.
        mQrCode = getIntent().getStringExtra("qrCode");
        //二维码查询处理，解析二维码获取点信息，判断地址归属类型
        buttonSelectState();
        // 注册监听器
        ScanInspectionClickListener clickListener = new ScanInspectionClickListener();
        toolbar_back.setOnClickListener(clickListener);
        inspectionTvTypeKitchen.setOnClickListener(clickListener);
        inspectionTvTypeOther.setOnClickListener(clickListener);
        inspectionBtnCommit.setOnClickListener(clickListener);
        // 初始化Adapter
        mInspectionAdapter = new ScanInspectionAdapter();
        inspectionScoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        inspectionScoreRecyclerView.setAdapter(mInspectionAdapter);
        mPhotoLayoutAdapter = new PhotoLayoutAdapter(this);
        // Chosen photos are laid out three per row.
        inspectionScorePhotoLayout.setLayoutManager(new GridLayoutManager(this, 3));
        inspectionScorePhotoLayout.setAdapter(mPhotoLayoutAdapter);
        // 查询用户信息
        mPresenter.checkUserInfo();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills every @BindView field; the listeners and texts in initData need those fields
        // to be set.
        ButterKnife.bind(this);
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
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getToken() {
        LoginBean.DataBean loginBeanDataBean = LoginDataCacheHelper.getLoginDataCache();
        // With no cached login this returns null instead of a token.
        return loginBeanDataBean == null ? null : loginBeanDataBean.getToken();
    }

    /**
     * This produces a body of the form {"ewm": code}, passing the code through nullProtect first.
     * It returns null if the JSON cannot be built.
     */
    @Override
    public RequestBody getCheckUserInfoMap() {
        // 生成Json数据
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ewm", StringHelper.nullProtect(mQrCode));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // 返回RequestBody
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
    }

    @Override
    public void onGetCheckUserInfoCompleted(CheckUserInfoBean data) {
        // A null result or a code other than "000000" closes the screen. The server message is
        // shown first when a result exists.
        if (data == null || !"000000".equals(data.getCode())) {
            if (data != null) {
                ToastUtils.showShort(data.getMessage());
            }
            finishActivity();
            return;
        }
        // 获取到数据后，赋予给成员
        mCheckUserInfoBeanDataBean = data.getData();
        // A success with no data leaves the screen open but empty, and a later commit is then
        // stopped by the null check in getCommitScoreMap.
        if (mCheckUserInfoBeanDataBean == null) {
            return;
        }
        // 初始化文字
        String name = !TextUtils.isEmpty(mCheckUserInfoBeanDataBean.getZhnc())
                && !"null".equals(mCheckUserInfoBeanDataBean.getZhnc())
                ? mCheckUserInfoBeanDataBean.getZhnc() : "未知用户";
        String address = !TextUtils.isEmpty(mCheckUserInfoBeanDataBean.getYhdz())
                && !"null".equals(mCheckUserInfoBeanDataBean.getYhdz())
                ? mCheckUserInfoBeanDataBean.getYhdz() : "未知地址";
        inspectionTvName.setText("姓名：" + name);
        inspectionTvAddress.setText("地址：" + address);
        // 初始化评分项的数据
        mInspectionAdapter.setScoreList(mCheckUserInfoBeanDataBean.getList());
        // 初始化垃圾类型判断逻辑
        if ("05".equals(mCheckUserInfoBeanDataBean.getLjlx())) {
            // 餐厨垃圾（湿垃圾）
            selectGarbageType(true);
        } else if ("06".equals(mCheckUserInfoBeanDataBean.getLjlx())) {
            // 其他垃圾（干垃圾）
            selectGarbageType(false);
        }
    }

    /**
     * The three checks each show a toast and return null, so no body is built. With uploaded
     * photos whose ids are A and B, imageList becomes [{"fileid":A},{"fileid":B}]; a null or empty
     * list gives an empty array.
     */
    @Override
    public RequestBody getCommitScoreMap(List<UploadPhotoBean.DataBean> list) {
        // 判断Bean是否为空
        if (mCheckUserInfoBeanDataBean == null) {
            ToastUtils.showShort("信息获取失败");
            return null;
        }
        // 判断二维码是否为空
        if (TextUtils.isEmpty(mQrCode)) {
            ToastUtils.showShort("二维码错误");
            return null;
        }
        // 获取评分项
        CheckUserInfoBean.DataBean.ListBean scoreItem = mInspectionAdapter.getSelectedItem();
        if (scoreItem == null) {
            ToastUtils.showShort("请打分后提交！");
            return null;
        }
        // 准备数据
        JSONArray imgArray = new JSONArray();
        if (list != null && list.size() > 0) {
            for(UploadPhotoBean.DataBean data : list) {
                JSONObject imgObj = new JSONObject();
                try {
                    imgObj.put("fileid", data.getFileId());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                imgArray.put(imgObj);
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tenantid", StringHelper.nullProtect(mCheckUserInfoBeanDataBean.getTenantid()));
            jsonObject.put("productid", StringHelper.nullProtect(mCheckUserInfoBeanDataBean.getProductid()));
            jsonObject.put("regionid", StringHelper.nullProtect(mCheckUserInfoBeanDataBean.getRegionid()));
            jsonObject.put("communityid", StringHelper.nullProtect(mCheckUserInfoBeanDataBean.getCommunityid()));
            jsonObject.put("tenantaccountid", StringHelper.nullProtect(mCheckUserInfoBeanDataBean.getTenantaccountid()));
            jsonObject.put("tenantgroupid", StringHelper.nullProtect(mCheckUserInfoBeanDataBean.getTenantgroupid()));
            // The score value and its description come from the item selected in the adapter. ljlx
            // is the type selected last, by the code, the server or the user.
            jsonObject.put("xjjf", StringHelper.nullProtect(scoreItem.getXjfz()));
            jsonObject.put("ewm", StringHelper.nullProtect(mQrCode));
            jsonObject.put("yyms", StringHelper.nullProtect(scoreItem.getYyms()));
            jsonObject.put("ljlx", mWasteType);
            jsonObject.put("imageList", imgArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
    }

    @Override
    public void onGetCommitScoreCompleted(CommitScoreBean commitScoreBean) {
        // Only a success closes the screen. On failure the screen stays open so the user can
        // commit again; a null result is ignored.
        if (commitScoreBean != null && "000000".equals(commitScoreBean.getCode())) {
            ToastUtils.showShort("打分成功");
            finishActivity();
        } else if (commitScoreBean != null) {
            ToastUtils.showShort(commitScoreBean.getMessage());
        }
    }

    @Override
    public Map<String, RequestBody> getUploadPhotoMap() {
        // 获取到所有的选择图片的目录
        Map<String, RequestBody> photoMap = new HashMap<>();
        // With no photos this returns an empty map, not null.
        List<LocalMedia> photoList = mPhotoLayoutAdapter.getPhotoList();
        if (photoList == null || photoList.size() == 0) {
            return photoMap;
        }
        File file;
        for (LocalMedia media : photoList) {
            // Each part is read from the compressed file path, not from the original image.
            file = new File(media.getCompressPath());
            // 创建RequestBody，把文件封装为RequestBody
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data")
                    , file);
            // The key closes the quoted part name and appends a filename attribute, so that placed
            // inside name="…" it reads name="file"; filename="<name>". Two photos whose files
            // share a name map to one key, and the later one replaces the earlier.
            photoMap.put("file\"; filename=\"" + file.getName(), fileRequestBody);
        }
        return photoMap;
    }

    @Override
    public void onGetUploadPhotoCompleted(UploadPhotoBean data) {
        // 上传图片成功后，走上传打分的逻辑
        if (data != null && "000000".equals(data.getCode())) {
            // A successful upload passes its returned entries on to commitScore, which chains the
            // upload into the score commit.
            mPresenter.commitScore(data.getData());
        } else if (data != null) {
            ToastUtils.showShort(data.getMessage());
        }
    }

    /**
     * 描述：按钮查询，二维码查询处理，解析二维码获取点信息，判断地址归属类型
     *      （餐厨垃圾（湿垃圾）：05    其他垃圾（干垃圾）：06）
     */
    private void buttonSelectState(){
        if(TextUtils.isEmpty(mQrCode)) {
            return;
        }
        if(mQrCode.length() == 18) {
            if(mQrCode.substring(4,6).equals("01")) {
                // 餐厨垃圾（湿垃圾）
                selectGarbageType(true);
            } else if(mQrCode.substring(4,6).equals("02")) {
                // 其他垃圾（干垃圾）
                selectGarbageType(false);
            }
        } else if(mQrCode.length() == 16) {  //二维码长度为16，取后2位数进行地址判断
            if(mQrCode.substring(mQrCode.length() - 2).equals("01")) {
                // 餐厨垃圾（湿垃圾）
                selectGarbageType(true);
            } else if(mQrCode.substring(mQrCode.length() - 2).equals("02")) {
                // 其他垃圾（干垃圾）
                selectGarbageType(false);
            }
        }
    }

    // 垃圾类型选择（真为餐厨，假为其他）
    private void selectGarbageType(boolean isFoodWaste) {
        mIsFoodWaste = isFoodWaste;
        if (mIsFoodWaste) {
            mWasteType = "05";
            inspectionTvTypeKitchen.setTextColor(Color.parseColor("#FFFFFFFF"));
            inspectionTvTypeKitchen.setBackgroundResource(R.drawable.bg_139cfc_6666);
            inspectionTvTypeOther.setTextColor(Color.parseColor("#FF9B9B9B"));
            inspectionTvTypeOther.setBackgroundResource(R.drawable.bg_f4f4f4_6666);
        } else {
            mWasteType = "06";
            inspectionTvTypeKitchen.setTextColor(Color.parseColor("#FF9B9B9B"));
            inspectionTvTypeKitchen.setBackgroundResource(R.drawable.bg_f4f4f4_6666);
            inspectionTvTypeOther.setTextColor(Color.parseColor("#FFFFFFFF"));
            inspectionTvTypeOther.setBackgroundResource(R.drawable.bg_139cfc_6666);
        }
    }

    /**
     * Clicks from the four views registered in initData are routed here by view id.
     */
    private class ScanInspectionClickListener extends PerfectClickListener {

        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_back:
                    // 结束本Activity
                    finishActivity();
                    break;
                case R.id.inspection_tv_type_kitchen:
                    // 点击餐厨垃圾
                    selectGarbageType(true);
                    break;
                case R.id.inspection_tv_type_other:
                    // 点击其他垃圾
                    selectGarbageType(false);
                    break;
                case R.id.inspection_btn_commit:
                    // 点击提交按钮
                    if (mInspectionAdapter.getSelectedItem() == null) {
                        ToastUtils.showShort("请打分后提交！");
                        return;
                    }
                    // 有图片，上传图片。没有图片，上传数据
                    List<LocalMedia> photoList = mPhotoLayoutAdapter.getPhotoList();
                    // With photos, the score is sent only after the upload succeeds. Without
                    // photos, it is sent at once with a null list, which gives an empty imageList.
                    if (photoList != null && photoList.size() != 0) {
                        mPresenter.uploadPhoto();
                    } else {
                        mPresenter.commitScore(null);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 are read, as picker selections. They
        // replace the adapter's photo list rather than adding to it.
        if (resultCode == RESULT_OK) {
            // 图片选择
            if (requestCode == 188) {
                mPhotoLayoutAdapter.setPhotoList(PictureSelector.obtainMultipleResult(data));
            }
        }
    }

    @Override
    public Context getActivity() {
        // The activity itself serves as the Context.
        return this;
    }
}
