/*
 * Wraps one TransferModuleImpl, built from the initial transfer and five components, and uses it
 * to serve both TransferComponent and TransferModule. The screen getter assembles the transfer
 * view model and its whole interactor chain from the module's two dependency groups, its
 * repository provider and its held values. The remaining getters forward single objects from those
 * same groups, so any caller shares the graph's sources. The graph is built once in the
 * constructor, so every later call reads from it.
 */
package ru.telvoro.c2cv2.di.graph.transfer;

import android.content.Context;

import app.priletra.source.CardDataSource;

import commission.CommissionTextMapper;
import commission.ExchangeRateTextMapper;

import app.transfer6.ChooseCardInteractor;
import app.transfer6.GetCommissionInteractor;
import app.transfer6.TransferInteractorImpl;

import limits.LimitsInteractor;

import transfer.mapper.impl.TransferCardMapper;

import app.factory7.TransferModuleImpl;

import viewmodels.TransferViewModel;

import ru.telvoro.c2cv2.TorreTecActions;
import ru.telvoro.c2cv2.data.storage.InitialDataCache;
import ru.telvoro.c2cv2.di.graph.checks.ChecksComponent;
import ru.telvoro.c2cv2.di.graph.feature.C2CFeatureComponent;
import ru.telvoro.c2cv2.di.graph.feature.C2CInitialParamsComponent;
import ru.telvoro.c2cv2.di.graph.feature.SelectedCardComponent;
import ru.telvoro.c2cv2.di.module.transfer.TransferModule;
import ru.telvoro.c2cv2.domain.entity.InitialTransferEntity;
import ru.telvoro.c2cv2.infrastructure.analytics.TransferAmplitudeAnalyticsEventHandler;
import ru.telvoro.c2cv2.presentation.navigation.Router;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;

public final class TransferFeature implements TransferComponent, TransferModule {

    public final TransferModuleImpl graph;

    public TransferFeature(
            InitialTransferEntity initialTransfer,
            C2CFeatureComponent featureComponent,
            ChecksComponent checksComponent,
            C2CInitialParamsComponent initialParamsComponent,
            SelectedCardComponent sourceComponent,
            SelectedCardComponent destinationCardComponent) {
        // Source and destination are both SelectedCardComponent, so swapping these two arguments
        // still compiles but exchanges the cards the transfer uses; keep this order aligned with
        // TransferModuleImpl's parameters.
        this.graph = new TransferModuleImpl(
                initialTransfer,
                featureComponent,
                checksComponent,
                initialParamsComponent,
                sourceComponent,
                destinationCardComponent);
    }

    @Override
    public TransferViewModel getTransferScreen() {
        TransferModuleImpl module = graph;
        TransferComponent.CardRepositoryDependencies cardDependencies = module.cardRepositoryDependencies;
        TransferComponent.TransferDependencies transferDependencies = module.transferDependencies;
        // Each call builds a new view model and new interactors. provideTransferRepository() is
        // called three times and getCardsRepository() four times; whether these return one shared
        // instance depends on those providers. The resource manager feeds the card, commission and
        // exchange-rate mappers as well as the view model itself.
        return new TransferViewModel(
                new TransferInteractorImpl(
                        module.initialTransferEntity,
                        cardDependencies.getCardsRepository(),
                        module.provideTransferRepository(),
                        new ChooseCardInteractor(module.provideTransferRepository(), cardDependencies.getCardsRepository(),
                                transferDependencies.getTorreTecActions()),
                        new GetCommissionInteractor(cardDependencies.getCardsRepository(),
                                transferDependencies.getTorreTecActions()),
                        transferDependencies.getInitialDataCache(),
                        new LimitsInteractor(module.provideTransferRepository(), cardDependencies.getCardsRepository()),
                        module.sourceCardComponent.getSelectedCard(),
                        module.destinationCardComponent.getSelectedCard(),
                        new TransferCardMapper(transferDependencies.getResourceManager())),
                transferDependencies.getRouter(),
                new CommissionTextMapper(transferDependencies.getResourceManager()),
                new ExchangeRateTextMapper(transferDependencies.getResourceManager()),
                module.successParamsMapper.getValue(),
                transferDependencies.getTorreTecActions(),
                transferDependencies.getResourceManager(),
                module.initialParamsComponent.getInitialParams(),
                module.analyticsEventHandler.getValue(),
                cardDependencies.getDataStoreObserver(),
                module.screenStateMapper.getValue(),
                transferDependencies.getFeatureToggles(),
                transferDependencies.getErrorMapper(),
                transferDependencies.getCoroutineDispatchers(),
                transferDependencies.getDeeplinkHandler());
    }

    /**
     * Returns the same router as getRouter() below, since both read transferDependencies.
     */
    @Override
    public Router getTransferRouter() {
        return graph.transferDependencies.getRouter();
    }

    @Override
    public ResourceManager getResourceManager() {
        return graph.transferDependencies.getResourceManager();
    }

    @Override
    public InitialDataCache getInitialDataCache() {
        return graph.transferDependencies.getInitialDataCache();
    }

    /**
     * Card data comes from cardRepositoryDependencies, not transferDependencies, matching the
     * source getTransferScreen uses for its interactors.
     */
    @Override
    public CardDataSource getCardsRepository() {
        return graph.cardRepositoryDependencies.getCardsRepository();
    }

    @Override
    public Context getContext() {
        return graph.transferDependencies.getContext();
    }

    @Override
    public Router getRouter() {
        return graph.transferDependencies.getRouter();
    }

    @Override
    public TransferAmplitudeAnalyticsEventHandler getAnalyticsEventHandler() {
        // Read from the same analyticsEventHandler source that getTransferScreen passes to the
        // view model.
        return graph.analyticsEventHandler.getValue();
    }

    @Override
    public TorreTecActions getTorreTecActions() {
        return graph.transferDependencies.getTorreTecActions();
    }
}
