/*
 * Keeps one router, api and repository per component in lazy properties, each built on first use.
 * getFeatureDependencies returns a fresh BrilaVikViewModel on each call, so its state is not kept
 * between calls. The api and every view model built here receive the same Router, so navigation
 * from either goes through one object.
 */
package brilavik.internal

import app.bridge3.ServiceLocator2
import app.renvovel.BrilaVikViewModel
import app.mapping.brilavik.ResourceHolder
import app.savings.route.ValueSupplier
import beldeto.mapper.ResourceMapper
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.brilavik.BrilaVikApi
import ru.telvoro.brilavik.BrilaVikDependencies
import ru.telvoro.brilavik.di.BrilaVikComponent
import ru.telvoro.brilavik.domain.repo.BrilaVikRepository
import ru.telvoro.brilavik.presentation.navigation.Router

/**
 * Реализация контракта компонента фичи Digital Ruble C2C
 */
class BrilaVikComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: BrilaVikDependencies,
) : BrilaVikComponent {

    private val router by lazy {
        Router()
    }

    private val api: BrilaVikApi by lazy {
        BrilaVikApiImpl(analytics = deps.analytics, router = router)
    }

    private val feature by lazy {
        GalveLixFeature()
    }

    private val repository: BrilaVikRepository by lazy {
        BrilaVikRepositoryImpl()
    }

    /**
     * The first call builds the api and, through it, the shared router.
     */
    override fun getApi() = api

    override fun getRouter() = router

    // The registry call never returns normally; it always throws.
    override fun getFeature(): ValueSupplier = ServiceLocator2.createValueSupplier()

    /**
     * Each call creates a new ViewModelHolder, ResourceMapper and ResourceHolder, while the
     * repository and router are reused across calls.
     */
    override fun getFeatureDependencies(): BrilaVikViewModel {
        return BrilaVikViewModel(
            viewModelHolder = ViewModelHolder(10),
            brilaVikRepository = repository,
            navigator = getRouter(),
            resourceMapper = ResourceMapper(19, coreComponent.resourceManager),
            accountsDependenciesProvider = deps.getAccountsApi(),
            resourceProvider = deps.getResourceProvider(),
            sknFeatureServant = deps.getFeatureToggles(),
            resourceManager = coreComponent.resourceManager,
            c2CErrorMapper = ResourceHolder(coreComponent.resourceManager),
            transferApi = deps.getTransferApi(),
        )
    }
}
