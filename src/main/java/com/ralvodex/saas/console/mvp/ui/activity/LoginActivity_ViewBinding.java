/*
 * Binds LoginActivity's fields to views found by id under a source view and sets them back to null
 * in unbind. No click listeners are set here; LoginActivity attaches its own in initData. The
 * constructors must run on the UI thread after the layout is inflated, and unbind may be called
 * only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
      private LoginActivity target;

      @UiThread
      public LoginActivity_ViewBinding(LoginActivity target) {
            // Without a source view, the lookups search the window's decor view, so the content
            // view must already be set.
            this(target, target.getWindow()
                               .getDecorView());
      }

      @UiThread
      public LoginActivity_ViewBinding(LoginActivity target, View source) {
            this.target = target;

            // transparentView is taken as a plain View, so no cast check is made; the other views
            // are checked against their declared types.
            target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
            target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
            target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
            target.rlParentPanel = Utils.findRequiredViewAsType(source, R.id.rl_parentPanel, "field 'rlParentPanel'", RelativeLayout.class);
            target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
            target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
            // Bound as a TextView to match its field, so the layout must supply a TextView or a
            // subclass under this id.
            target.btnGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", TextView.class);
            target.btnDoLogin = Utils.findRequiredViewAsType(source, R.id.btn_doLogin, "field 'btnDoLogin'", Button.class);
      }

      @Override
      @CallSuper
      public void unbind() {
            LoginActivity target = this.target;
            // After the first unbind target is null, so a second call throws.
            if(target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.transparentView = null;
            target.toolbar_back = null;
            target.toolbar_title = null;
            target.rlParentPanel = null;
            target.etPhoneNumber = null;
            target.etVerificationCode = null;
            // Once this is null, the countdown handler's null checks skip its UI updates instead
            // of touching a released view.
            target.btnGetVerificationCode = null;
            target.btnDoLogin = null;
      }
}
