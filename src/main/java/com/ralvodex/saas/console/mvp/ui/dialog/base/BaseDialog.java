/*
 * Base for the app's DialogFragments: it inflates and binds the subclass layout, sizes the window
 * to a share of the screen width, and runs the subclass setup on every resume. A dialog is meant
 * to be shown through commitAllowingStateLoss, which records the fragment manager. onResume checks
 * that record and dismisses a dialog that has none. The manager and the transaction from that call
 * are kept for remove, which both dismissAllowingStateLoss and onStop run.
 */
package com.ralvodex.saas.console.mvp.ui.dialog.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialog extends DialogFragment {

    protected Window mWindow;

    private double width = 0.75;//宽度占屏幕的75%

    @SuppressLint("ValidFragment")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so that onDestroyView can release the view references the binding set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the platform Material dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog that the framework re-created after a rotation or a restart has lost what its
        // builder handed it, so it closes instead of being set up.
        if (manager == null) {
            dismissAllowingStateLoss();
            return;
        }
        // These run on every resume, not once, so a dialog that comes back to the foreground goes
        // through them again.
        initView();
        initData();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is the fraction times the screen's pixel width, truncated: with 1080 px and
            // 0.75 that gives 810 px; the height follows the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * width), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    /**
     * Read in onStart, so it must be set before the dialog starts to affect its size.
     */
    public void setWidth(double width) {
        this.width = width;
    }

    //显示的布局id
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Set only by commitAllowingStateLoss; null means the dialog was not shown through it.
     */
    FragmentManager manager;
    private FragmentTransaction ft;
    Unbinder unbinder;

    public void commitAllowingStateLoss(FragmentManager manager) {
        this.manager = manager;
        ft = manager.beginTransaction();
        // The tag is the simple class name, e.g. RecycleRuleChildrenDialog, which remove looks up
        // later; two dialogs of one class share a tag.
        ft.add(this, this.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran; unbinding twice throws in the binding.
        unbinder.unbind();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        remove();
    }

    @Override
    public void onStop() {
        super.onStop();
        remove();
    }

    /**
     * A dialog that the framework re-created was not added through commitAllowingStateLoss, and
     * has no manager here.
     */
    private void remove() {
        Fragment dialogFragment = manager == null ? null : manager.findFragmentByTag(this.getClass().getSimpleName());
        if (dialogFragment != null) {
            ft.remove(dialogFragment);
        }
    }
}
