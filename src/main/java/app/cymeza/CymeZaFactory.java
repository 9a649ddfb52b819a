/*
 * Creates one of four objects from a shared CymeZaComponentImpl each time invoke runs, selected by
 * the index passed to the constructor. Cases 1 and 2 read values through getValue() on component
 * fields and cast them to the types they need. All other dependencies come from the coreComponent
 * and deps fields.
 */
package app.cymeza;

import app.bridge3.FeatureActionsHub;
import app.valnotra.CymeZaApiImpl;
import app.garlelor.ValnoTraRepositoryImpl;

import cymeza.ValnoTraInteractorImpl;
import cymeza.network.DemoSwitchingRestApi;

import depositdetails2.ComponentPropertyReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.cymeza.data.network.api.RestApi;
import ru.telvoro.cymeza.domain.repo.CymeZaRepository;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.model.client.ClientManager;

public final class CymeZaFactory implements Function0 {
    public final CymeZaComponentImpl module;
    public final int switchIndex;

    public CymeZaFactory(CymeZaComponentImpl cymeZaComponentImpl, int index) {
        this.switchIndex = index;
        this.module = cymeZaComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return new CymeZaApiImpl(new ComponentPropertyReference(this.module, 28));
            case 1:
                // The component's analytics value is cast to RestApi, so it must hold one or the
                // cast throws.
                return new ValnoTraRepositoryImpl((RestApi) this.module.analytics.getValue());
            case 2:
                CymeZaComponentImpl cymeZaComponentImpl = this.module;
                // The component's router value must hold a CymeZaRepository, or this cast
                // throws.
                CymeZaRepository cymeZaRepository = (CymeZaRepository) cymeZaComponentImpl.router.getValue();
                CoreComponent coreComponent = cymeZaComponentImpl.coreComponent;
                ClientManager clientManager = coreComponent.getClientManager();
                FeatureActionsHub featureActions = cymeZaComponentImpl.deps.getFeatureActions();
                ResourceManager resourceManager = coreComponent.getResourceManager();
                return new ValnoTraInteractorImpl(featureActions, cymeZaRepository, clientManager, resourceManager);
            default:
                CymeZaComponentImpl cymeZaComponentImpl2 = this.module;
                // Any index other than 0, 1 or 2 yields this API. It is built from the core demo
                // mode, the network API taken from deps and the deep-link navigator.
                return new DemoSwitchingRestApi(cymeZaComponentImpl2.coreComponent.getDemoMode(), cymeZaComponentImpl2.deps.getNetworkApi(), cymeZaComponentImpl2.coreComponent.getDeepLinkNavigator());
        }
    }
}
