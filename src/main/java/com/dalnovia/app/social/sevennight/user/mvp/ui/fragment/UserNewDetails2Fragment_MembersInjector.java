/*
 * Puts both presenters into a UserNewDetails2Fragment. injectMembers asks each provider for a
 * value on every call: the base mPresenter is set through the base fragment's injector, and the
 * details presenter is written straight into the fragment's package-visible field. Provider
 * scoping decides whether those values are shared.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserNewDetails2Presenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserNewDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class UserNewDetails2Fragment_MembersInjector implements MembersInjector<UserNewDetails2Fragment> {
	// Supplies the presenter for the base fragment's mPresenter field.
	private final Provider<UserNewDetails2Presenter> mPresenterProvider;

	// Supplies the fragment's detailsPresenter field.
	private final Provider<UserNewDetailsPresenter> detailsPresenterProvider;

	public UserNewDetails2Fragment_MembersInjector(Provider<UserNewDetails2Presenter> mPresenterProvider, Provider<UserNewDetailsPresenter> detailsPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.detailsPresenterProvider = detailsPresenterProvider;
	}

	public static MembersInjector<UserNewDetails2Fragment> create(Provider<UserNewDetails2Presenter> mPresenterProvider, Provider<UserNewDetailsPresenter> detailsPresenterProvider) {
		return new UserNewDetails2Fragment_MembersInjector(mPresenterProvider, detailsPresenterProvider);
	}

	@Override
	public void injectMembers(UserNewDetails2Fragment instance) {
		// Base-class field first, then the subclass field.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		injectDetailsPresenter(instance, detailsPresenterProvider.get());
	}

	public static void injectDetailsPresenter(UserNewDetails2Fragment instance,
			UserNewDetailsPresenter detailsPresenter) {
		// Plain field assignment, which needs this class to be in the fragment's package.
		instance.detailsPresenter = detailsPresenter;
	}
}
