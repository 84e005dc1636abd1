package com.ralvodex.saas.console.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Plain (non-MVP) screen: sets the layout from getLayout(), binds ButterKnife, then calls
 * initView() and initData() in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected RxPermissions mRxPermissions;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // initView reads the bound views, so binding comes first.
        mUnbinder = ButterKnife.bind(this);
        mRxPermissions = new RxPermissions(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();
}
