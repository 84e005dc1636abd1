/*
 * Sets the presenter of an MvpBasePrinterActivity by handing it to SimpleBaseActivity's injector,
 * because the mPresenter field lives in that superclass.
 */
package com.ralvodex.saas.console.zkc;

import com.jess.arms.mvp.IPresenter;
import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;

/**
 * Dagger's injector for MvpBasePrinterActivity's presenter, which it inherits from
 * SimpleBaseActivity.
 */
public final class MvpBasePrinterActivity_MembersInjector {
  private MvpBasePrinterActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(MvpBasePrinterActivity<P> instance, P mPresenter) {
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenter);
  }
}
