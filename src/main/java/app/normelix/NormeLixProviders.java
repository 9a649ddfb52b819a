/*
 * Creates NormeLix dependencies on demand: each provider is bound to one switch id and the shared
 * NormeLixComponentProvider. A call to invoke builds a new object from the component's
 * coreComponent, its dependencies, or values already held in its restApi and cardBindRepository
 * fields.
 */
package app.normelix;

import app.normelix.resources.NormeLixForTheCardApiImpl;

import app.meltevan.ComponentPropertyReference;

import app.cardbinding.usecase.BindCardToAccountUseCaseImpl;

import app.cardbinding.usecase.CheckCardActivationAvailabilityUseCaseImpl;

import app.normelix.demo.NormeLixDemoNavigatorImpl;

import app.normelix.navigation.NormeLixRouterImpl;

import accountfilter.AccountFilter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.selfbindingforthecard.data.network.api.RestApi;
import ru.telvoro.selfbindingforthecard.domain.repo.CardBindRepository;

import normelix.cardbind.CardBindRepositoryImpl;

public final class NormeLixProviders implements Function0 {
    public final int switchId;
    public final NormeLixComponentProvider component;

    public NormeLixProviders(NormeLixComponentProvider normeLixComponentProvider, int i) {
        this.switchId = i;
        this.component = normeLixComponentProvider;
    }

    // each id builds one dependency of the component
    @Override
    public final Object invoke() {
        // Ids 0 to 5 are handled explicitly, and any other id returns an AccountFilter.
        switch (this.switchId) {
            case 0:
                // Passes a reference to the component tagged with 4 instead of a built object, so
                // the API implementation can reach the component through that reference.
                return new NormeLixForTheCardApiImpl(new ComponentPropertyReference(this.component, 4));
            case 1:
                return new NormeLixRouterImpl(this.component.coreComponent.getContext(), this.component.coreComponent.getGlobalNavigator(), this.component.dependencies.getCardRepository(), this.component.dependencies.getRouter());
            case 2:
                return new NormeLixDemoNavigatorImpl(this.component.coreComponent.getDemoMode(), this.component.dependencies.getResourceProvider(), this.component.coreComponent.getDeepLinkNavigator());
            case 3:
                // The restApi value is cast to the selfbindingforthecard RestApi, and a mismatched
                // type throws at this point.
                return new CardBindRepositoryImpl((RestApi) this.component.restApi.getValue());
            case 4:
                // Ids 4 and 5 both read the same cardBindRepository field, so the two use cases
                // are built on whatever repository that holder returns.
                return new CheckCardActivationAvailabilityUseCaseImpl((CardBindRepository) this.component.cardBindRepository.getValue());
            case 5:
                return new BindCardToAccountUseCaseImpl((CardBindRepository) this.component.cardBindRepository.getValue());
            default:
                return new AccountFilter(this.component.dependencies.getAnalytics());
        }
    }
}
