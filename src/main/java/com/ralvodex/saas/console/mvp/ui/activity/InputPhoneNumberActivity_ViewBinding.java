/*
 * Finds each InputPhoneNumberActivity view by id under a source view and stores it in the matching
 * field; unbind sets those fields back to null. The constructors must run on the UI thread after
 * the layout is inflated, and unbind may be called only once.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.saas.console.R;

public class InputPhoneNumberActivity_ViewBinding implements Unbinder {
      private InputPhoneNumberActivity target;

      @UiThread
      public InputPhoneNumberActivity_ViewBinding(InputPhoneNumberActivity target) {
            // Without a source view, the search covers the window's whole decor view, so
            // setContentView must already have run.
            this(target, target.getWindow()
                                         .getDecorView());
      }

      @UiThread
      public InputPhoneNumberActivity_ViewBinding(InputPhoneNumberActivity target, View source) {
            this.target = target;

            // transparentView is taken as a plain View, so no type check is made. The other fields
            // are cast to their declared types, and the cast fails if the id resolves to a
            // different widget class.
            target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
            target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
            target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
            target.toolbar_album = Utils.findRequiredViewAsType(source, R.id.toolbar_album, "field 'toolbar_album'", TextView.class);
            target.rlParentPanel = Utils.findRequiredViewAsType(source, R.id.rl_parentPanel, "field 'rlParentPanel'", RelativeLayout.class);
            target.inputTvType = Utils.findRequiredViewAsType(source, R.id.input_tv_type, "field 'inputTvType'", TextView.class);
            target.inputEtContent = Utils.findRequiredViewAsType(source, R.id.input_et_content, "field 'inputEtContent'", EditText.class);
            target.inputBtnCommit = Utils.findRequiredViewAsType(source, R.id.input_btn_commit, "field 'inputBtnCommit'", Button.class);
      }

      @Override
      @CallSuper
      public void unbind() {
            InputPhoneNumberActivity target = this.target;
            // After the first unbind target is null, so a second call throws instead of doing
            // nothing.
            if(target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Clearing the fields lets the activity's views be released even if this binding
            // object is still referenced somewhere.
            target.transparentView = null;
            target.toolbar_back = null;
            target.toolbar_title = null;
            target.toolbar_album = null;
            target.rlParentPanel = null;
            target.inputTvType = null;
            target.inputEtContent = null;
            target.inputBtnCommit = null;
      }
}
