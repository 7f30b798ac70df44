package com.dalnovia.app.social.sevennight.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the presenter of an SNBaseActivity from the given provider.
 */
public final class SNBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<SNBaseActivity<P>> {

    private final Provider<P> mPresenterProvider;

    /**
     * Creates a new instance of this injector for the given parameters.
     */
    public SNBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory method that returns a new instance of this injector for the given parameters.
     */
    public static <P extends IPresenter> MembersInjector<SNBaseActivity<P>> create(
            Provider<P> mPresenterProvider) {
        return new SNBaseActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(SNBaseActivity<P> instance) {
        // Calls get() once per injected activity. Whether this returns a new presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
