/*
 * Implements TransferModule by forwarding each request to the injected components. The checks
 * component supplies the cards repository, and the feature component supplies everything else. The
 * analytics handler is built once through a lazy value and reused by both its getter and
 * createTransferParams, so both hand out the same instance. The resource manager, router, initial
 * data and context getters ask the feature component again on every call, so whether they return
 * one shared object depends on that component.
 */
package app.factory7

import app.priletra.source.CardsRepository
import android.content.Context
import c2c.template.repository.TransferRepositoryImpl
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.di.graph.checks.ChecksComponent
import ru.telvoro.c2cv2.di.graph.feature.C2CFeatureComponent
import ru.telvoro.c2cv2.di.graph.feature.C2CInitialParamsComponent
import ru.telvoro.c2cv2.di.graph.feature.SelectedCardComponent
import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent
import ru.telvoro.c2cv2.di.module.transfer.TransferModule
import ru.telvoro.c2cv2.domain.entity.InitialTransferEntity
import ru.telvoro.c2cv2.infrastructure.analytics.TransferAmplitudeAnalyticsEventHandler
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class TransferModuleImpl(
    private val initialTransferEntity: InitialTransferEntity,
    private val transferDependencies: C2CFeatureComponent,
    private val cardsRepositoryDependencies: ChecksComponent,
    private val c2CInitialParamsDependencies: C2CInitialParamsComponent,
    private val sourceDependencies: SelectedCardComponent,
    private val destinationDependencies: SelectedCardComponent
) : TransferModule {
    /**
     * Built on first access; Kotlin's default lazy is synchronized, so concurrent first calls
     * still produce a single handler.
     */
    private val analyticsHandlerLazy =
        lazy { transferDependencies.provideTransferAmplitudeAnalyticsEventHandler() }
    private val resourceManagerLazy = lazy { transferDependencies.provideResourceManager() }
    private val routerLazy = lazy { transferDependencies.provideRouter() }

    override fun getResourceManager(): ResourceManager = transferDependencies.provideResourceManager()
    override fun provideInitialData(): InitialDataCache = transferDependencies.provideInitialData()
    override fun provideCardsRepository(): CardsRepository = cardsRepositoryDependencies.getCardsRepository()
    override fun getContext(): Context = transferDependencies.context
    override fun getRouter(): Router = transferDependencies.provideRouter()
    override fun provideTransferAmplitudeAnalyticsEventHandler(): TransferAmplitudeAnalyticsEventHandler =
        analyticsHandlerLazy.value

    /**
     * Builds a new TransferRepositoryImpl on each call from the feature component's transfer
     * dependencies plus the cached analytics handler.
     */
    fun createTransferParams(): TransferRepositoryImpl {
        // This assignment compiles only because C2CFeatureComponent is also a
        // TransferComponent.TransferDependencies, which provides the form, tracker, transfer
        // repository and cards graph factory properties used below.
        val args: TransferComponent.TransferDependencies = transferDependencies
        return TransferRepositoryImpl(
            args.formRepository,
            args.transferTracker,
            args.transferRepository,
            analyticsHandlerLazy.value,
            args.cardsGraphFactory
        )
    }
}
