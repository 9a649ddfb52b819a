/*
 * Supplies the dialog feature's objects from a shared LorviNorComponentImpl: the index fixed at
 * construction picks the invoke branch, which builds one object from the component's core
 * component, dependencies and Lazy fields. Indexes 0 to 5 give the API, DialogRouter,
 * TorriRioRepositoryImpl, LorviNorInteractorImpl, DemoAwareRestApi and DialogDetailRepositoryImpl,
 * and any other index gives DialogDetailInteractorImpl. Repositories and interactors get their
 * collaborators through the component's Lazy fields rather than building them.
 */
package lorvinor.component;

import valvolio.di.ComponentPropertyReference;

import app.dispatch8.ChartFunctionReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.torsanix.data.network.api.RestApi;
import ru.telvoro.torsanix.data.network.dto.mapper.AttachmentEntityMapper;
import ru.telvoro.torsanix.data.network.dto.mapper.CategoryEntityMapper;
import ru.telvoro.torsanix.data.network.dto.mapper.DialogEntityMapper;
import ru.telvoro.torsanix.data.network.dto.mapper.MessageEntityMapper;
import ru.telvoro.torsanix.domain.repo.DialogDetailRepository;
import ru.telvoro.torsanix.domain.repo.LorviNorRepository;

import torririo.LorviNorApiImpl;

import lorvinor.data.repository.DialogDetailRepositoryImpl;
import lorvinor.data.repository.TorriRioRepositoryImpl;

import lorvinor.DialogDetailInteractorImpl;

import lorvinor.LorviNorInteractorImpl;

import app.navigation2.DialogRouter;

import app.torsanix.mock.DemoAwareRestApi;

public final class LorviNorProviderFactory implements Function0 {
    public final int switchingField;
    /**
     * Held, not owned: every branch reads from this one component, so its fields must be set
     * before invoke runs.
     */
    public final LorviNorComponentImpl component;

    public LorviNorProviderFactory(LorviNorComponentImpl lorviNorComponentImpl, int i) {
        this.switchingField = i;
        this.component = lorviNorComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                // Passes the component wrapped with ints 11 and 12 and its dependencies wrapped
                // with 11, rather than resolved values.
                return new LorviNorApiImpl(new ComponentPropertyReference(this.component, 11), new ChartFunctionReference(this.component.dependencies, 11), new ComponentPropertyReference(this.component, 12));
            case 1:
                CoreComponent coreComponent = this.component.coreComponent;
                return new DialogRouter(coreComponent.getContext(), coreComponent.getGlobalNavigator());
            case 2:
                // Despite its name, dialogRouter's value is cast to RestApi; any other value makes
                // the cast throw ClassCastException.
                return new TorriRioRepositoryImpl((RestApi) this.component.dialogRouter.getValue());
            case 3:
                // Same rule: the resourceManager lazy must yield a LorviNorRepository.
                return new LorviNorInteractorImpl((LorviNorRepository) this.component.resourceManager.getValue());
            case 4:
                // Demo mode, the main scheduler and the deep-link navigator are all read at call
                // time, not at construction.
                return new DemoAwareRestApi(this.component.coreComponent.getDemoMode(), this.component.dependencies.getMainScheduler(), this.component.coreComponent.getDeepLinkNavigator());
            case 5:
                RestApi restApi = (RestApi) this.component.dialogRouter.getValue();
                CategoryEntityMapper categoryEntityMapper = new CategoryEntityMapper();
                ResourceManager resourceManager = this.component.coreComponent.getResourceManager();
                // Assembles the mappers bottom-up: AttachmentEntityMapper takes the
                // ResourceManager, MessageEntityMapper wraps it, and DialogEntityMapper combines
                // that with a fresh CategoryEntityMapper.
                return new DialogDetailRepositoryImpl(restApi, new DialogEntityMapper(categoryEntityMapper, new MessageEntityMapper(new AttachmentEntityMapper(resourceManager))));
            default:
                // Reached by index 6 and by every other unmatched value, negatives included.
                return new DialogDetailInteractorImpl((DialogDetailRepository) this.component.repositoryLazy.getValue());
        }
    }
}
