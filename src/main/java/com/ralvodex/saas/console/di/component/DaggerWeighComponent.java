// Written by hand in the form Dagger 2.16 generates for WeighComponent (no annotation processor runs in
// this build). It calls the checked-in WeightModel_Factory and WeightPresenter_Factory.
package com.ralvodex.saas.console.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.mvp.contract.WeightContract;
import com.ralvodex.saas.console.mvp.model.WeightModel;
import com.ralvodex.saas.console.mvp.model.WeightModel_Factory;
import com.ralvodex.saas.console.mvp.presenter.WeightPresenter;
import com.ralvodex.saas.console.mvp.presenter.WeightPresenter_Factory;
import com.ralvodex.saas.console.mvp.ui.activity.WeightActivity;
import com.ralvodex.saas.console.mvp.ui.activity.WeightActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies WeightActivity with a WeightPresenter. Here the presenter is built by
 * WeightPresenter_Factory from six providers, one for the model and View plus four backed by
 * AppComponent, rather than by a local method. The Builder requires both an AppComponent and a
 * View. Six nested providers forward to AppComponent methods and reject null results. DoubleCheck
 * around the model and the presenter means each component creates one of each, lazily, on the
 * first inject.
 */
public final class DaggerWeighComponent implements WeighComponent {
  /**
   * The six AppComponent providers do not cache. Each get asks AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<WeightModel> weightModelProvider;

  /**
   * The same cached provider as weightModelProvider, exposed as WeightContract.Model for the
   * presenter factory.
   */
  private Provider<WeightContract.Model> bindWeightActivityModelProvider;

  /**
   * InstanceFactory-backed, so it always yields the View set on the Builder.
   */
  private Provider<WeightContract.View> viewProvider;

  private Provider<WeightPresenter> weightPresenterProvider;

  private DaggerWeighComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder per call. Both inputs must be set before build.
   */
  public static WeighComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw Provider cast that binds the model to its Contract
   * type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every provider must be assigned before the two factory calls below, since each create call
    // receives the provider references current at that moment; an assignment made afterwards would
    // leave a factory holding null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // DoubleCheck keeps the first WeightModel built from the repository manager, Gson and
    // Application, so later gets return that same model.
    this.weightModelProvider =
        DoubleCheck.provider(
            WeightModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast cannot fail at runtime because of erasure. Both model fields then share one
    // cached provider.
    this.bindWeightActivityModelProvider = (Provider) weightModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // WeightPresenter_Factory receives providers, not values, so no presenter input is fetched
    // until the first get. DoubleCheck then keeps that first presenter for every later inject.
    this.weightPresenterProvider =
        DoubleCheck.provider(
            WeightPresenter_Factory.create(
                bindWeightActivityModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WeightActivity activity) {
    injectWeightActivity(activity);
  }

  private WeightActivity injectWeightActivity(WeightActivity instance) {
    // The members injector receives the cached presenter provider, so activities injected through
    // one component share a single presenter and View.
    WeightActivity_MembersInjector.create(weightPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Holds the two inputs until build. The setters reject null with NullPointerException
   * immediately, and a repeated call keeps the latest value.
   */
  private static final class Builder implements WeighComponent.Builder {
    private AppComponent appComponent;

    private WeightContract.View view;

    /**
     * appComponent is checked first, so when both inputs are missing the message names
     * AppComponent.
     */
    @Override
    public WeighComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WeightContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeighComponent(this);
    }

    @Override
    public Builder view(WeightContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls repositoryManager on every get and throws NullPointerException with the given message
     * when it returns null. The five providers below follow the same pattern for their own
     * AppComponent method.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
