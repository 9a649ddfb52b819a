/*
 * Builds one dependency for a MelriRenComponentImpl on each invoke, using the component's core
 * component, its deps and its lazy values. Ids 0 to 4 give the API, the navigator, the repository,
 * the interactor and the analytics handler. Any other id gives a DemoAwareRestApi, and each call
 * returns a new object.
 */
package melriren.di;

import kotlin.jvm.functions.Function0;

import ru.telvoro.melriren.data.network.api.RestApi;
import ru.telvoro.melriren.domain.repo.MelriRenRepository;
import ru.telvoro.melriren.infrastructure.analytics.AmplitudeAnalyticsEventHandlerImpl;

import a2a.ComponentPropertyReference;

import email.collector.MelriRenInteractorImpl;
import email.collector.navigation.MelriRenNavigator;

import melriren.MelriRenApiImpl;
import melriren.data.MelriRenRepositoryImpl;

import melbetro.DemoAwareRestApi;

public final class MelriRenProvider implements Function0 {

	@Override
	public final Object invoke() {

		switch (this.id) {
			case 0:
				return new MelriRenApiImpl(new ComponentPropertyReference(this.component, 19));
			case 1:
				return new MelriRenNavigator(this.component.coreComponent.getGlobalNavigator());
			case 2:
				// The casts assume lazyExtras holds a RestApi and lazyServices holds an
				// MelriRenRepository. A value of another type throws ClassCastException.
				return new MelriRenRepositoryImpl((RestApi) this.component.lazyExtras.getValue());
			case 3: {
				MelriRenComponentImpl build = this.component;

				MelriRenRepository repository = (MelriRenRepository) build.lazyServices.getValue();

				return new MelriRenInteractorImpl(repository, build.coreComponent.getClientManager());
			}
			case 4:
				return new AmplitudeAnalyticsEventHandlerImpl(this.component.deps.getResources());
			// Covers id 5 and every other unmatched value. It combines demo mode, the API provider
			// and the deep-link navigator.
			default: {
				MelriRenComponentImpl melriRenComponentImpl = this.component;
				return new DemoAwareRestApi(melriRenComponentImpl.coreComponent.getDemoMode(), melriRenComponentImpl.deps.getApiProvider(), melriRenComponentImpl.coreComponent.getDeepLinkNavigator());
			}
		}
	}

	public final MelriRenComponentImpl component;
	public final int id;

	/**
	 * id only selects the branch in invoke. It is not range-checked, so an unknown id yields a
	 * DemoAwareRestApi.
	 */
	public MelriRenProvider(final MelriRenComponentImpl melriRenComponentImpl, final int i) {
		this.id = i;
		component = melriRenComponentImpl;
	}

}
