/*
 * Builds one of three objects for an A2ATemplateComponent as a no-argument Kotlin function,
 * choosing which by the index fixed at construction. Each invoke call constructs a fresh object.
 * The router and the REST client are wired from the owner's coreComponent and a2aDependencies. The
 * repository takes its REST client and four mappers from holders on the same owner through
 * getValue.
 */
package a2a;

import kotlin.jvm.functions.Function0;

import app.mapper5.BelnoLorCreateDataDtoMapper;
import app.mapper5.BelnoLorMapper;
import app.mapper5.OperationDataMapper;
import app.mapper5.TransferInitMapper2;

import app.a2a.repo.A2ARepositoryImpl;

import a2a.network.DemoAwareA2ARestApi;

import a2a.transfer.A2ARouter;

public final class ServiceFactory implements Function0 {
    public final int index;
    public final A2ATemplateComponent owner;

    public ServiceFactory(A2ATemplateComponent owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 or 1, negative ones included, falls to the default and builds the
        // repository.
        switch (index) {
            case 0:
                return new A2ARouter(owner.coreComponent.getGlobalNavigator(), owner.coreComponent.getContext(), owner.a2aDependencies.getApiDependency(), owner.a2aDependencies.getAccountsRepository(), owner.a2aDependencies.getFormsRepository(), owner.a2aDependencies.getFormsConfig());
            case 1:
                return new DemoAwareA2ARestApi(owner.coreComponent.getDemoMode(), owner.a2aDependencies.getCacheRepository(), owner.coreComponent.getDeepLinkNavigator());
            default:
                // Each cast assumes its holder yields the named type; any other type fails here
                // with ClassCastException.
                return new A2ARepositoryImpl((DemoAwareA2ARestApi) owner.restApi.getValue(), (BelnoLorMapper) owner.belnoLorMapper.getValue(), (BelnoLorCreateDataDtoMapper) owner.belnoLorCreateDataDtoMapper.getValue(), (TransferInitMapper2) owner.transferInitMapper.getValue(), (OperationDataMapper) owner.operationDataMapper.getValue());
        }
    }
}
