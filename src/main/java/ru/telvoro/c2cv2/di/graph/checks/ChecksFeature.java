/*
 * Builds one ChecksModuleImpl from the feature and initial-params components and serves both the
 * ChecksComponent and ChecksModule interfaces from that single graph. Screen requests build a
 * ChecksViewModel from the graph's dependencies and held values, and the remaining getters forward
 * straight to the same graph.
 */
package ru.telvoro.c2cv2.di.graph.checks;

import app.priletra.source.CardDataSource;

import checks2.ChecksModuleImpl;

import c2c.transfer.ChecksViewModel;

import ru.telvoro.c2cv2.data.storage.DataStoreObserver;
import ru.telvoro.c2cv2.di.graph.feature.C2CFeatureComponent;
import ru.telvoro.c2cv2.di.graph.feature.C2CInitialParamsComponent;
import ru.telvoro.c2cv2.di.module.checks.ChecksModule;

public final class ChecksFeature implements ChecksComponent, ChecksModule {

    public final ChecksModuleImpl graph;

    public ChecksFeature(
            C2CFeatureComponent featureComponent,
            C2CInitialParamsComponent initialParamsComponent) {
        this.graph = new ChecksModuleImpl(featureComponent, initialParamsComponent);
    }

    @Override
    public ChecksViewModel getChecksScreen() {
        ChecksModuleImpl module = graph;
        ChecksComponent.ChecksDependencies dependencies = module.dependencies;
        // Each call returns a new view model. The router and profile repository come from the
        // dependencies, while the checks repository and the initial-transfer use case come from
        // values held by the module.
        return new ChecksViewModel(
                dependencies.getRouter(),
                module.necessaryChecksRepository.getValue(),
                module.getInitialTransferEntityUseCase.getValue(),
                dependencies.getProfileRepository());
    }

    @Override
    public CardDataSource getCardsRepository() {
        return graph.cardsRepository.getValue();
    }

    @Override
    public DataStoreObserver getDataStoreObserver() {
        return graph.dependencies.getDataStoreObserver();
    }
}
