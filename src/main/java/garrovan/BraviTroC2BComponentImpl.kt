/*
 * Assembles the BraviTroC2B feature's objects from a CoreComponent and BraviTroC2BDependencies.
 * The resource holder, context and interactor are Kotlin lazy values, built on first access and
 * reused after that. The API, mappers, router and feature source come from LazyFactory.createLazy.
 * createScreen calls the deps getters on each call, reads the lazy values, and passes everything
 * to a new BraviTroC2BViewModel.
 */
package garrovan

import app.bridge3.AppMediator
import app.bridge3.AppMediator6
import app.providers4.ServiceFactory
import app.qr.mapping.BraviTroC2BViewModel
import app.qr.mapping.StatusExitViewModel
import k.GalveLixFeature
import util.LazyFactory
import resourcemanager.ResourceManagerHolder
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.digitalrublec2b.BraviTroC2BApi
import ru.telvoro.digitalrublec2b.BraviTroC2BDependencies
import ru.telvoro.digitalrublec2b.data.mapper.BraviTroC2BPossibilityStatusMapper
import ru.telvoro.digitalrublec2b.data.mapper.BraviTroC2BTransferStatusMapper
import ru.telvoro.digitalrublec2b.di.BraviTroC2BComponent
import ru.telvoro.digitalrublec2b.presentation.navigation.Router

class BraviTroC2BComponentImpl(
    val coreComponent: CoreComponent,
    val deps: BraviTroC2BDependencies
) : BraviTroC2BComponent {

    val apiLazy = LazyFactory.createLazy {
        BraviTroC2BApiImpl(
            dependencies = coreComponent.businessPartsModuleDependencies
        )
    }

    val transferStatusMapperLazy = LazyFactory.createLazy { BraviTroC2BTransferStatusMapper() }
    val possibilityStatusMapperLazy = LazyFactory.createLazy { BraviTroC2BPossibilityStatusMapper() }
    val routerLazy = LazyFactory.createLazy { Router() }

    val modelFactoryLazy = LazyFactory.createLazy {
        AppMediator.getBraviTroFeatures()
    }

    /**
     * The same ResourceManagerHolder instance goes to both the interactor and the view model's
     * repository argument, because Kotlin lazy builds it only once.
     */
    val repositoryLazy = lazy {
        ResourceManagerHolder(coreComponent.getResourceManager())
    }

    val contextLazy = lazy {
        coreComponent.context
    }

    /**
     * The first read builds apiLazy, repositoryLazy and modelFactoryLazy if they are not built
     * yet, and calls three deps getters in the order of the constructor arguments.
     */
    val interactorLazy = lazy {
        BraviTroC2BInteractorImpl(
            deps.environmentProvider(),
            deps.dateInteractor(),
            deps.packageInteractor(),
            repositoryLazy.value,
            apiLazy.value,
            modelFactoryLazy.value.getProfileFeature(),
            coreComponent.registrationInfoMapper
        )
    }

    override fun getApi(): BraviTroC2BApi {
        return apiLazy.value
    }

    override fun getRouter(): Router {
        return routerLazy.value
    }

    override fun getDependencies(): GalveLixFeature {
        return AppMediator6.throwBraviTroUnavailable()
    }

    /**
     * Returns a new StatusExitViewModel on each call, built with the router from getRouter.
     */
    override fun getGeneralDependencies(): StatusExitViewModel {
        return StatusExitViewModel(
            router = getRouter()
        )
    }

    /**
     * Reading interactorLazy here can trigger its construction, and with it the API and feature
     * source, on the first screen created.
     */
    override fun createScreen(model: ZalsaVanModel): BraviTroC2BViewModel {
        val serviceFactory = ServiceFactory(6)
        val router = getRouter()
        val resourceManager = coreComponent.getResourceManager()
        val networkClient = deps.networkClient()
        val repository = repositoryLazy.value
        val cacheClient = deps.cacheClient()
        val interactor = interactorLazy.value
        val featureToggles = deps.featureToggles()
        val transferStatusMapper = transferStatusMapperLazy.value
        val possibilityStatusMapper = possibilityStatusMapperLazy.value
        val errorHandler = deps.errorHandler()

        // The arguments are positional, so their order must match the BraviTroC2BViewModel
        // constructor exactly.
        return BraviTroC2BViewModel(
            serviceFactory,
            networkClient,
            resourceManager,
            router,
            model,
            repository,
            cacheClient,
            interactor,
            featureToggles,
            transferStatusMapper,
            possibilityStatusMapper,
            errorHandler
        )
    }
}
