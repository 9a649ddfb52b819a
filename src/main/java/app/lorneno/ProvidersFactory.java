/*
 * Builds the component's dependencies on demand: each instance is bound to one provider id and,
 * when invoked, constructs a new object for that id from the component's core component, its deps
 * and its lazy values. Every case calls new, so each invoke call returns a fresh instance and
 * nothing is cached in this class.
 */
package app.lorneno;

import app.compose10.ReceiverPropertyReference;

import app.router2.RouterImpl;

import app.savings.showcase.SolsaLinInteractorImpl;

import assets.SolsaLinRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.notification.NotificationInteractor;
import ru.telvoro.solsalin.data.network.api.RestApi;
import ru.telvoro.solsalin.domain.repo.SolsaLinRepository;

import savings.asset.api.DemoAwareRestApi;

import solsalin.AssetShowcaseApiImpl;

public final class ProvidersFactory implements Function0 {
    public final int providerId;
    public final SolsaLinComponentImpl component;

    public ProvidersFactory(SolsaLinComponentImpl solsaLinComponentImpl, int i) {
        this.providerId = i;
        this.component = solsaLinComponentImpl;
    }

    // Each provider id builds one dependency of the component.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 each have their own case, and any other id, negative ones included, falls to
        // the default case. Example: providerId 7 builds a DemoAwareRestApi.
        switch (this.providerId) {
            case 0:
                SolsaLinComponentImpl solsaLinComponentImpl = this.component;
                // Both references target the same component and differ only in the integer passed
                // with it.
                return new AssetShowcaseApiImpl(new ReceiverPropertyReference(solsaLinComponentImpl, 12), new ReceiverPropertyReference(solsaLinComponentImpl, 13));
            case 1:
                CoreComponent coreComponent = this.component.coreComponent;
                // NotificationInteractor.defaults is passed as a constant; every other router
                // argument is read from coreComponent on each call.
                return new RouterImpl(coreComponent.getGlobalNavigator(), coreComponent.getContext(), NotificationInteractor.defaults, coreComponent.getCoroutineScope(), coreComponent.getViewStateStore());
            case 2:
                // The value of routerNavigationLazy is cast to RestApi, so it must be one or the
                // cast throws ClassCastException.
                return new SolsaLinRepositoryImpl((RestApi) this.component.routerNavigationLazy.getValue());
            case 3:
                // The value of assetInteractorLazy must be a SolsaLinRepository, or
                // the cast throws ClassCastException.
                return new SolsaLinInteractorImpl((SolsaLinRepository) this.component.assetInteractorLazy.getValue());
            default:
                SolsaLinComponentImpl solsaLinComponentImpl3 = this.component;
                CoreComponent coreComponent3 = solsaLinComponentImpl3.coreComponent;
                // Demo mode and the deep link navigator come from coreComponent, while the rest
                // client comes from the component's deps.
                return new DemoAwareRestApi(coreComponent3.getDemoMode(), solsaLinComponentImpl3.deps.getRestClient(), coreComponent3.getDeepLinkNavigator());
        }
    }
}
