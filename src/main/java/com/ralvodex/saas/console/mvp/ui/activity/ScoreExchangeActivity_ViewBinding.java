/*
 * Wires the @BindView fields of ScoreExchangeActivity to its views and clears them again. The
 * constructor looks up each field's view by id under a root view. findRequiredViewAsType casts the
 * view to the field's type, and the string names the field for Butter Knife's failure message.
 * unbind sets every field, and the binding's own target reference, back to null, so the binding
 * can be used only once.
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

public class ScoreExchangeActivity_ViewBinding implements Unbinder {
    private ScoreExchangeActivity target;

    @UiThread
    public ScoreExchangeActivity_ViewBinding(ScoreExchangeActivity target) {
        // The one-argument form searches from the activity's window decor view, which holds the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreExchangeActivity_ViewBinding(ScoreExchangeActivity target, View source) {
        this.target = target;

        // transparentView is kept as a plain View, so only its presence is checked, not its type.
        target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_album = Utils.findRequiredViewAsType(source, R.id.toolbar_album, "field 'toolbar_album'", TextView.class);
        target.rlParentPanel = Utils.findRequiredViewAsType(source, R.id.rl_parentPanel, "field 'rlParentPanel'", RelativeLayout.class);
        target.scoreEtPhone = Utils.findRequiredViewAsType(source, R.id.score_et_phone, "field 'scoreEtPhone'", EditText.class);
        target.scoreBtnQuery = Utils.findRequiredViewAsType(source, R.id.score_btn_query, "field 'scoreBtnQuery'", TextView.class);
        target.scoreTvName = Utils.findRequiredViewAsType(source, R.id.score_tv_name, "field 'scoreTvName'", TextView.class);
        target.scoreTvNumber = Utils.findRequiredViewAsType(source, R.id.score_tv_number, "field 'scoreTvNumber'", TextView.class);
        target.scoreTvRemain = Utils.findRequiredViewAsType(source, R.id.score_tv_remain, "field 'scoreTvRemain'", TextView.class);
        target.score_et_money = Utils.findRequiredViewAsType(source, R.id.score_et_money, "field 'score_et_money'", EditText.class);
        target.scoreTvYuan = Utils.findRequiredViewAsType(source, R.id.score_tv_yuan, "field 'scoreTvYuan'", TextView.class);
        target.score_et_score = Utils.findRequiredViewAsType(source, R.id.score_et_score, "field 'score_et_score'", EditText.class);
        target.scoreBtnAllIn = Utils.findRequiredViewAsType(source, R.id.score_btn_allIn, "field 'scoreBtnAllIn'", TextView.class);
        target.scoreBtnExchangeNow = Utils.findRequiredViewAsType(source, R.id.score_btn_exchangeNow, "field 'scoreBtnExchangeNow'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreExchangeActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference first so the activity is no longer held by this binding.
        this.target = null;

        target.transparentView = null;
        target.toolbar_back = null;
        target.toolbar_title = null;
        target.toolbar_album = null;
        target.rlParentPanel = null;
        target.scoreEtPhone = null;
        target.scoreBtnQuery = null;
        target.scoreTvName = null;
        target.scoreTvNumber = null;
        target.scoreTvRemain = null;
        target.score_et_money = null;
        target.scoreTvYuan = null;
        target.score_et_score = null;
        target.scoreBtnAllIn = null;
        target.scoreBtnExchangeNow = null;
    }
}
