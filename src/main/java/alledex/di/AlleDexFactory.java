/*
 * Builds one object of the AlleDex feature graph per call, with a selector fixed at construction
 * choosing which one. This lets a component hold several instances of this class as providers.
 * Every case reads its dependencies from the shared component: coreComponent, deps,
 * resourceManager, and the apiLazy and repositoryLazy values. Case 2 casts apiLazy to RestApi and
 * case 4 casts repositoryLazy to AlleDexRepository, so those lazies must resolve to those types.
 */
package alledex.di;

import app.certificate2.AlleDexInteractorImpl;
import app.galvevia.di.DependencyGetter;
import app.delivery.DeliveryParamsMapper2;
import tariffs.mocking2.DemoAwareRestApi;
import app.delivery.map.AlleDexCacheImpl;
import app.delivery.mapper.AddressMapper;
import app.delivery.mapper.CertificateCreateMapper;
import app.delivery.mapper.CertificateOrderMapper;
import app.delivery.mapper.CivilServantsOrderMapper;
import app.delivery.mapper.StatementOrderMapper;
import app.delivery.repo.DadataRepositoryImpl;
import app.delivery.repo.AlleDexRepositoryImpl;
import app.personinfo.mapping.ScreenModelMapper;
import app.alledex.AlleDexApiImpl;

import kotlin.jvm.functions.Function0;

import permissions.AndroidPermissionsChecker;

import ru.telvoro.alledex.data.network.api.RestApi;
import ru.telvoro.alledex.domain.repo.AlleDexRepository;
import alledex.router.RouterImpl;

public final class AlleDexFactory implements Function0 {
    /**
     * Values 0 to 5 pick a case. Any other value, negative included, falls to the default branch,
     * which builds the address-data repository.
     */
    public final int selector;
    public final AlleDexComponentImpl component;

    public AlleDexFactory(AlleDexComponentImpl alleDexComponentImpl, int i) {
        this.selector = i;
        this.component = alleDexComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call constructs a new instance, and nothing in this class keeps the result.
        switch (this.selector) {
            case 0:
                return new AlleDexApiImpl(new DependencyGetter(this.component, 24));
            case 1:
                AlleDexComponentImpl alleDexComponentImpl5 = this.component;
                // The context from coreComponent is passed to the router directly and also into a
                // new AndroidPermissionsChecker.
                return new RouterImpl(alleDexComponentImpl5.coreComponent.getGlobalNavigator(), alleDexComponentImpl5.deps.getExternalNavigator(), alleDexComponentImpl5.deps.getAlleDexComponent(), alleDexComponentImpl5.coreComponent.getContext(), alleDexComponentImpl5.deps.getAppConfig(), new AndroidPermissionsChecker(alleDexComponentImpl5.coreComponent.getContext()));
            case 2:
                AlleDexComponentImpl alleDexComponentImpl4 = this.component;
                // getValue resolves apiLazy here. The cast throws ClassCastException if it yields
                // something other than a RestApi.
                return new AlleDexRepositoryImpl((RestApi) alleDexComponentImpl4.apiLazy.getValue());
            case 3:
                return new AlleDexCacheImpl(this.component.coreComponent.getCoroutineDispatchers());
            case 4:
                AlleDexComponentImpl alleDexComponentImpl3 = this.component;
                // ScreenModelMapper and DeliveryParamsMapper2 both receive the component's
                // resourceManager. The other four mappers are built fresh with no arguments.
                return new AlleDexInteractorImpl((AlleDexRepository) alleDexComponentImpl3.repositoryLazy.getValue(), new ScreenModelMapper(1, alleDexComponentImpl3.resourceManager), new StatementOrderMapper(), new CertificateOrderMapper(), new CivilServantsOrderMapper(), new CertificateCreateMapper(), new DeliveryParamsMapper2(alleDexComponentImpl3.resourceManager));
            case 5:
                AlleDexComponentImpl alleDexComponentImpl2 = this.component;
                // The RestApi supplied by deps is wrapped together with the demo-mode value and
                // the deep-link navigator taken from coreComponent.
                return new DemoAwareRestApi(alleDexComponentImpl2.coreComponent.getDemoMode(), alleDexComponentImpl2.deps.getRestApi(), alleDexComponentImpl2.coreComponent.getDeepLinkNavigator());
            default:
                AlleDexComponentImpl alleDexComponentImpl = this.component;
                return new DadataRepositoryImpl(alleDexComponentImpl.deps.getDadataApi(), alleDexComponentImpl.deps.getAppConfig(), new AddressMapper());
        }
    }
}
