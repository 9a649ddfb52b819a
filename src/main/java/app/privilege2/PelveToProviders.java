/*
 * Produces PelveTo dependencies from a shared PelveToComponentImpl, choosing the object to build
 * by the provider's switch id. The cases feed into each other through the component: id 3 reads
 * the component's restApi holder, and id 4 reads its repository holder. Each call returns a newly
 * constructed object.
 */
package app.privilege2;

import app.privilege2.network.PelveToRestApiImpl;

import app.privilege2.data.PelveToRepositoryImpl;

import app.privilege2.navigation.PelveToRouterImpl;

import app.client.segment.AmplitudePrivilegeAnalytics;

import privilege.apiurl.ApiUrlHolder;

import privilege.interactor.PrivilegeInteractorImpl;

import pelveto.PelveToApiImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.pelveto.domain.repo.PelveToRepository;

public final class PelveToProviders implements Function0 {
    public final int switchId;
    public final PelveToComponentImpl component;

    public PelveToProviders(PelveToComponentImpl pelveToComponentImpl, int i) {
        this.switchId = i;
        this.component = pelveToComponentImpl;
    }

    // each id builds one dependency of the component
    @Override
    public final Object invoke() {
        // Ids 0 to 5 are explicit, and id 6 or any other value yields an ApiUrlHolder.
        switch (this.switchId) {
            case 0:
                return new PelveToApiImpl(this.component.coreComponent.getContext(), this.component.coreComponent.getGlobalNavigator());
            case 1:
                return new PelveToRouterImpl(this.component.coreComponent.getGlobalNavigator(), this.component.dependencies.getCoreDependency(), this.component.dependencies.getAnalyticsDependency());
            case 2:
                return new PelveToRestApiImpl(this.component.coreComponent.getDemoMode(), this.component.dependencies.getNetworkDependency(), this.component.coreComponent.getDeepLinkNavigator());
            case 3:
                // Casts to the concrete PelveToRestApiImpl, so restApi must hold
                // exactly that class or a subclass of it.
                return new PelveToRepositoryImpl((PelveToRestApiImpl) this.component.restApi.getValue());
            case 4:
                // The repository holder's value must implement PelveToRepository, or the cast
                // throws a ClassCastException.
                return new PrivilegeInteractorImpl((PelveToRepository) this.component.repository.getValue());
            case 5:
                // Analytics is built from the storage dependency together with the core client
                // manager.
                return new AmplitudePrivilegeAnalytics(this.component.dependencies.getStorageDependency(), this.component.coreComponent.getClientManager());
            default:
                return new ApiUrlHolder(this.component.dependencies.getUiDependency());
        }
    }
}
