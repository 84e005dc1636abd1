package com.ralvodex.saas.console.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Dagger's injector for SimpleBaseFragment's presenter field, called by the fragments' injectors.
 */
public final class SimpleBaseFragment_MembersInjector {
  private SimpleBaseFragment_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(SimpleBaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
