/*
 * Supplier that builds a new dependency from a ChecksModuleImpl on each call, the kind set by the
 * id given at construction: a necessary-checks repository, a transfer processor, or a transfer
 * template repository. Nothing is cached here, so each invoke returns a fresh object.
 */
package checks2;

import app.priletra.source.CardDataSource;
import app.transfer6.TransferProcessor;

import w31.StoreNewCardUseCaseImpl;
import c2c.template.repository.TransferTemplateRepository;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepositoryImpl;

public final class ChecksFactory implements Function0 {
    public final ChecksModuleImpl holder;
    public final int $r8$classId;

    public ChecksFactory(ChecksModuleImpl checksModuleImpl, int i) {
        this.$r8$classId = i;
        this.holder = checksModuleImpl;
    }

    @Override
    public Object invoke() {
        ChecksModuleImpl checksModuleImpl = this.holder;
        switch (this.$r8$classId) {
            case 0:
                return new NecessaryChecksRepositoryImpl(checksModuleImpl.necessaryChecks);
            case 1:
                // The card data source is read from checksState twice, once for the processor and
                // once for the nested StoreNewCardUseCaseImpl, which also gets the same cache and
                // resource manager.
                return new TransferProcessor((CardDataSource) checksModuleImpl.checksState.getValue(), checksModuleImpl.initialParamsComponent.getInitialParams(), checksModuleImpl.featureComponent.getInitialDataCache(), checksModuleImpl.featureComponent.getResourceManager(), new StoreNewCardUseCaseImpl((CardDataSource) checksModuleImpl.checksState.getValue(), checksModuleImpl.featureComponent.getInitialDataCache(), checksModuleImpl.featureComponent.getResourceManager()));
            default:
                return new TransferTemplateRepository(checksModuleImpl.featureComponent.getCardsCache(), checksModuleImpl.featureComponent.getFormRepository(), checksModuleImpl.featureComponent.getCardsGraphFactory(), checksModuleImpl.featureComponent.getTemplateActions(), checksModuleImpl.featureComponent.getDataStoreObserver());
        }
    }
}
