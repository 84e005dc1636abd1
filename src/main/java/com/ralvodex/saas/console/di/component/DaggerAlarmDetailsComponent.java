// Written by hand in the form Dagger 2.16 generates for AlarmDetailsComponent (no annotation processor runs in
// this build). It calls the checked-in AlarmDetailsModel_Factory.
package com.ralvodex.saas.console.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.mvp.contract.AlarmDetailsContract;
import com.ralvodex.saas.console.mvp.model.AlarmDetailsModel;
import com.ralvodex.saas.console.mvp.model.AlarmDetailsModel_Factory;
import com.ralvodex.saas.console.mvp.presenter.AlarmDetailsPresenter;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter_MembersInjector;
import com.ralvodex.saas.console.mvp.ui.activity.AlarmDetailsActivity;
import com.ralvodex.saas.console.mvp.ui.activity.AlarmDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AlarmDetailsActivity. Adapters over the AppComponent supply a lazily built
 * AlarmDetailsModel. That model, the view and four further AppComponent objects supply a lazily
 * built AlarmDetailsPresenter, which inject() hands to the activity. Each of the two is created at
 * most once per component instance, so the activity the component was built for gets one presenter
 * working on one model.
 */
public final class DaggerAlarmDetailsComponent implements AlarmDetailsComponent {
  /**
   * None of the six AppComponent adapters below caches anything: each get() calls the AppComponent
   * method again, and any reuse of objects is decided by AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * DoubleCheck makes this lazy and single: the model is built on the first get() and returned
   * unchanged on all later ones for this component.
   */
  private Provider<AlarmDetailsModel> alarmDetailsModelProvider;

  /**
   * Not a second model source but the very same provider, typed as the contract interface, so both
   * names reach one model.
   */
  private Provider<AlarmDetailsContract.Model> bindAlarmDetailsModelProvider;

  private Provider<AlarmDetailsContract.View> viewProvider;

  private Provider<AlarmDetailsPresenter> alarmDetailsPresenterProvider;

  /**
   * Wiring only; nothing is constructed here, and the model and presenter appear when
   * alarmDetailsPresenterProvider is first read during inject.
   */
  private DaggerAlarmDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static AlarmDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * AlarmDetailsPresenter has no checked-in factory, so it is built here as AlarmDetailsPresenter_Factory would
   * build it: constructor first, then the four fields of SampleBasePresenter.
   */
  private AlarmDetailsPresenter getAlarmDetailsPresenter() {
    // Built in two stages: the constructor receives the model through its contract type and the
    // view, then the four SampleBasePresenter fields are filled. Those fields are still unset
    // while the constructor runs, so it must not depend on them. Every provider call here asks
    // AppComponent again, and the model call creates the model if nothing has needed it before.
    AlarmDetailsPresenter instance = new AlarmDetailsPresenter(bindAlarmDetailsModelProvider.get(), viewProvider.get());
    SampleBasePresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    SampleBasePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    SampleBasePresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    SampleBasePresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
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
    // The model factory receives the repository manager, Gson and Application providers, and
    // DoubleCheck holds its single result for this component.
    this.alarmDetailsModelProvider =
        DoubleCheck.provider(
            AlarmDetailsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast, covered by @SuppressWarnings on this method; it reuses the one
    // DoubleCheck provider instead of creating a model for the contract type.
    this.bindAlarmDetailsModelProvider = (Provider) alarmDetailsModelProvider;
    // A null view has already been refused by the Builder; this provider simply returns that
    // object on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    // The anonymous provider postpones getAlarmDetailsPresenter until the first get(), and
    // DoubleCheck then keeps that presenter. A second inject through this component thus gets the
    // same presenter.
    this.alarmDetailsPresenterProvider =
        DoubleCheck.provider(
            new Provider<AlarmDetailsPresenter>() {
              @Override
              public AlarmDetailsPresenter get() {
                return getAlarmDetailsPresenter();
              }
            });
  }

  @Override
  public void inject(AlarmDetailsActivity activity) {
    injectAlarmDetailsActivity(activity);
  }

  /**
   * The activity's injector receives the provider, not a built presenter, so the presenter and the
   * model come into being when the injector reads from it.
   */
  private AlarmDetailsActivity injectAlarmDetailsActivity(AlarmDetailsActivity instance) {
    AlarmDetailsActivity_MembersInjector.create(alarmDetailsPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Each setter fails fast with a NullPointerException from checkNotNull on null. build() throws
   * IllegalStateException for a value that was never set, checking appComponent before view, so
   * when both are missing only AppComponent is named.
   */
  private static final class Builder implements AlarmDetailsComponent.Builder {
    private AppComponent appComponent;

    private AlarmDetailsContract.View view;

    @Override
    public AlarmDetailsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AlarmDetailsContract.View.class.getCanonicalName() + " must be set");
      }
      // The component takes what it needs from this Builder into providers during initialize and
      // does not hold on to the Builder.
      return new DaggerAlarmDetailsComponent(this);
    }

    @Override
    public Builder view(AlarmDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider for the model factory. If AppComponent
   * returns null, the NullPointerException with the message below is raised at get() time, not
   * when build() runs.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson for the model factory, null-checked the same way on every get().
   */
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

  /**
   * Application, used both by the model factory and for the presenter's mApplication field.
   */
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

  /**
   * RxErrorHandler, set into the presenter's mErrorHandler field.
   */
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

  /**
   * ImageLoader, set into the presenter's mImageLoader field.
   */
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

  /**
   * AppManager, set into the presenter's mAppManager field.
   */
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
