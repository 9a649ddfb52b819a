package accruals.di

import app.accruals.mapping.PaymentDetailsMapper
import app.accruals.mapping.ResourceHolder
import app.accruals.mapping.ResourceProvider
import app.accruals.mapping.ResourceScope
import app.bridge3.ProviderRegistry
import app.util.ext.getTracker
import accruals.storage.AccrualsListStorage
import accruals.storage.AccrualsMapStorage
import solsalor.AccrualPaymentViewModel
import solsalor.SolsaLorViewModel
import solsalor.AccrualViewModel
import solsalor.UnsuccessfulScreenViewModel
import ru.telvoro.taldaza.A2aActions
import ru.telvoro.taldaza.TaldaZaApi
import ru.telvoro.taldaza.TaldaZaDependencies
import ru.telvoro.taldaza.AmountInputActions
import ru.telvoro.taldaza.di.TaldaZaComponent
import ru.telvoro.taldaza.domain.interactor.TaldaZaInteractor
import ru.telvoro.taldaza.domain.repo.TaldaZaRepository
import ru.telvoro.taldaza.domain.repo.AccrualsPhotoRepository
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.core.di.CoreComponent

/**
 * Lazy members are created on first use, so their declaration order does not matter. Each one is
 * built once per component, thread-safely by default.
 */
class TaldaZaComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: TaldaZaDependencies,
) : TaldaZaComponent {

    private val accrualsDataSource by lazy {
        AccrualsDataSource(accrualsListStorage, accrualsMapStorage)
    }
    private val api: TaldaZaApi by lazy {
        TaldaZaApiImpl(analytics = deps.analytics, router = router)
    }
    /**
     * One Router per component. The API and every view model created below navigate through this
     * same instance.
     */
    private val router by lazy { Router() }
    /**
     * This single repository is shared by the interactor, UnsuccessfulScreenViewModel and
     * AccrualPaymentViewModel.
     */
    private val repository: TaldaZaRepository by lazy {
        TaldaZaRepositoryImpl(
            coreComponent.featureToggles,
            resourceManager = coreComponent.resourceManager
        )
    }
    private val photoRepository: AccrualsPhotoRepository by lazy {
        AccrualsPhotoRepositoryImpl(resourceManager = coreComponent.resourceManager)
    }

    private val accrualsListStorage by lazy(::AccrualsListStorage)

    private val accrualsMapStorage by lazy(::AccrualsMapStorage)

    private val lazyResourcesHolder: ResourceHolder by lazy {
        ResourceHolderImpl(
            resourceManager = coreComponent.resourceManager,
        )
    }

    private val actions: TaldaZaInteractor by lazy {
        TaldaZaInteractorImpl(
            repo = repository,
        )
    }

    private val photoDataSource by lazy {
        AccrualsPhotoDataSource(resourceManager = coreComponent.resourceManager)
    }

    private val resourceProvider: ResourceProvider by lazy {
        ResourceProviderImpl(
            resourceManager = coreComponent.resourceManager,
        )
    }

    private val dependencyProvider: ResourceScope by lazy {
        ResourceScopeImpl(
            resourceManager = coreComponent.resourceManager,
        )
    }

    /**
     * The converter uses this component's resourceProvider, the same instance that
     * AccrualPaymentViewModel receives as resources.
     */
    private val converter: PaymentDetailsMapper by lazy {
        DefaultPaymentDetailsMapper(resources = resourceProvider)
    }

    override fun getPaymentApi(): TaldaZaApi {
        return api
    }

    override fun getRouter(): Router {
        return router
    }

    /**
     * Every call returns a new view model. It takes the provider from the dependencies, not the
     * component-built resourceProvider.
     */
    override fun createPaymentViewModel(
        accrual: AccrualModel,
    ): AccrualViewModel {
        return AccrualViewModel(
            accrualsModel = accrual,
            navigator = getRouter(),
            resourceProvider = deps.resourceProvider,
        )
    }

    override fun getSuccessScreenActions(): UnsuccessfulScreenViewModel {
        return UnsuccessfulScreenViewModel(
            navigator = getRouter(),
            repository = repository
        )
    }

    /**
     * This returns the same deps.analytics object that the API and AccrualPaymentViewModel's
     * amountInputDelegate receive.
     */
    override fun getAmountInputActions(): AmountInputActions {
        return deps.analytics
    }

    override fun getNetworkActions(): SolsaLorViewModel {
        return SolsaLorViewModel(
            navigator = getRouter(),
            photoRepository = photoRepository,
        )
    }

    /**
     * Every call builds a new view model and looks up json through ProviderRegistry again.
     */
    override fun getZalviNixActions(): AccrualPaymentViewModel {
        return AccrualPaymentViewModel(
            repository = repository,
            actions = actions,
            navigator = getRouter(),
            errorHandler = deps.errorHandler,
            resourceManager = coreComponent.resourceManager,
            lazyResourcesHolder = lazyResourcesHolder,
            systemDateTimeProvider = deps.dispatchersProvider,
            dependencyProvider = dependencyProvider,
            converter = converter,
            resources = resourceProvider,
            amountInputDelegate = deps.analytics,
            dispatcherProvider = coreComponent.viewStateStore,
            json = getTracker(ProviderRegistry.jsonManager),
        )
    }

    /**
     * This returns the same deps.errorHandler object that AccrualPaymentViewModel receives.
     */
    override fun getA2aActions(): A2aActions {
        return deps.errorHandler
    }
}
