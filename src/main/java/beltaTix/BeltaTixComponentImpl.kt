/*
 * Builds the module's object graph from the core component and the external dependencies. The API,
 * router, repository, use case and interactor are created through LazyFactory.lazy, so none is
 * built before it is first used. The repository and use case feed the interactor, and the
 * interactor and router are shared by every view model that createScreen builds.
 */
package beltaTix

import app.bridge6.EventBridge
import util.LazyFactory
import app.opensavings.presentation.OpenSavingsStateMapper
import app.opensavings.presentation.ResourceErrorMapper
import app.beltatix.viewmodel.BeltaTixViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.velvitia.BeltaTixApi
import ru.telvoro.velvitia.BeltaTixDependencies
import ru.telvoro.velvitia.di.BeltaTixComponent
import ru.telvoro.velvitia.domain.interactor.BeltaTixInteractor
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.velvitia.presentation.navigation.Router

internal class BeltaTixComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: BeltaTixDependencies
) : BeltaTixComponent {
    override fun getApi(): BeltaTixApi = apiLazy.value

    /**
     * The API and the router each wrap deps.router, but as separate objects with separate lazy
     * holders.
     */
    private val apiLazy: Lazy<BeltaTixApi> = LazyFactory.lazy { BeltaTixApiImpl(deps.router) }

    override fun getRouter(): Router = routerLazy.value

    private val routerLazy: Lazy<Router> = LazyFactory.lazy {
        BeltaTixRouterImpl(deps.router)
    }

    private val repository by LazyFactory.lazy {
        BeltaTixRepositoryImpl(
            remoteLoader = deps.appServicesServiceRemoteLoader,
            dispatcherProvider = coreComponent.getDispatcherProvider(),
            settings = coreComponent.getSettings()
        )
    }

    private val useCase by LazyFactory.lazy { BeltaTixUseCaseImpl() }

    private val interactor: BeltaTixInteractor by LazyFactory.lazy {
        BeltaTixInteractorImpl(repository = repository, useCase = useCase)
    }

    /**
     * Each call builds a new view model with new mappers and a new EventBridge, reusing only the
     * router and the interactor.
     */
    override fun createScreen(params: OpenSavingsProductParams?): BeltaTixViewModel =
        BeltaTixViewModel(
            params = params,
            router = getRouter(),
            interactor = interactor,
            stateMapper = OpenSavingsStateMapper(coreComponent.resourceManager),
            errorStateMapper = ResourceErrorMapper(coreComponent.resourceManager),
            logger = EventBridge(deps.analytics2)
        )
}
