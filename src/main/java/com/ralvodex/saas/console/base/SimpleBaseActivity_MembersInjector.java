package com.ralvodex.saas.console.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/**
 * Dagger's injector for SimpleBaseActivity's presenter, which it inherits from MVPArms'
 * BaseActivity; called by the screens' injectors.
 */
public final class SimpleBaseActivity_MembersInjector {
  private SimpleBaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(SimpleBaseActivity<P> instance, P mPresenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenter);
  }
}
