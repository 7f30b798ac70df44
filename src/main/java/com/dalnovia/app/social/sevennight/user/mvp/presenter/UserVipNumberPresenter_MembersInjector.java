/*
 * Fills four fields of an existing UserVipNumberPresenter from providers held by one injector:
 * error handler, application, image loader and app manager. The constructor or create only stores
 * the providers. Each injectMembers call then asks every provider for a value and hands it to the
 * matching static setter, which writes it straight into the presenter's field. The static setters
 * can also be called on their own to set a single field without any provider.
 */
package com.dalnovia.app.social.sevennight.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserVipNumberPresenter_MembersInjector implements MembersInjector<UserVipNumberPresenter> {
  /**
   * Providers are kept instead of their values, so every injectMembers call asks them again;
   * whether that yields a shared or a fresh object is up to each provider.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserVipNumberPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UserVipNumberPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserVipNumberPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Fields are filled in a fixed order: error handler, application, image loader, app manager. If
   * a provider throws, the earlier fields stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(UserVipNumberPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package. Any earlier value is
   * overwritten without a check.
   */
  public static void injectMErrorHandler(
      UserVipNumberPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserVipNumberPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserVipNumberPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserVipNumberPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
