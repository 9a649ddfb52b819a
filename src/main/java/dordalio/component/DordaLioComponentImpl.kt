/*
 * Wires the module's objects from the core component and the module's dependencies. The API
 * client, analytics, router, mapper, repository and interactor are each built lazily on first use
 * and then reused for the life of this component. The repository is built on the API client and
 * the mapper, and the interactor on the repository. View models, by contrast, are built anew on
 * every getter call, but they share the single interactor and router.
 */
package dordalio.component

import mapping.MultiRoleCallback
import ru.telvoro.dordalio.DordaLioApi
import ru.telvoro.dordalio.DordaLioDependencies
import ru.telvoro.dordalio.di.DordaLioComponent
import ru.telvoro.dordalio.domain.interactor.AddIdentifierInteractor
import ru.telvoro.dordalio.infrastructure.analytics.ModuleAnalytics
import ru.telvoro.dordalio.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import dordalio.viewmodel.AddIdentifierViewModel
import dordalio.viewmodel.ConfirmViewModel
import dordalio.viewmodel.SubscriptionViewModel
import dordalio.viewmodel.SuccessViewModel

internal class DordaLioComponentImpl internal constructor(
    private val coreComponent: CoreComponent,
    private val deps: DordaLioDependencies
) : DordaLioComponent {

    /**
     * The API client is built from the dependencies' network plus the module type and build type
     * in BuildConfig. This happens only when getApi is first called, either directly or through
     * the repository.
     */
    private val apiLazy: Lazy<DordaLioApi> = lazy {
        ModuleConfig().create(
            deps.getNetwork(),
            BuildConfig.MODULE_TYPE,
            BuildConfig.BUILD_TYPE
        )
    }

    override fun getApi(): DordaLioApi = apiLazy.value

    private val analyticsLazy: Lazy<ModuleAnalytics> = lazy {
        ModuleAnalytics(coreComponent.analytics)
    }
    override fun getAnalytics(): ModuleAnalytics = analyticsLazy.value

    private val routerLazy: Lazy<Router> = lazy {
        Router(coreComponent.core.artemis)
    }
    override fun getRouter(): Router = routerLazy.value

    private val presenterLazy: Lazy<Presenter> = lazy {
        Presenter()
    }
    private val presenter: Presenter by presenterLazy

    private val mapperLazy: Lazy<Mapper> = lazy {
        Mapper()
    }
    private val mapper: Mapper by mapperLazy

    /**
     * Creating the repository calls getApi(), so the first access to the interactor also creates
     * the API client and the mapper.
     */
    private val repositoryLazy = lazy {
        Repository(getApi(), coreComponent.tokenProvider, mapper)
    }

    private val interactorLazy = lazy {
        AddIdentifierInteractor(repository, coreComponent.resourceManager)
    }

    /**
     * These delegates must stay below the Lazy fields they read, because `by` captures the Lazy
     * instance while the constructor runs. The lambdas themselves only run later, on first access.
     */
    private val repository: Repository by repositoryLazy
    private val interactor: AddIdentifierInteractor by interactorLazy

    /**
     * A fresh view model is returned on every call; only the router inside it is shared.
     */
    override fun getSubscriptionViewModel(): SubscriptionViewModel = SubscriptionViewModel(getRouter())

    override fun getSuccessViewModel(): SuccessViewModel = SuccessViewModel(getRouter(), coreComponent.resourceManager)

    override fun getConfirmViewModel(): ConfirmViewModel = ConfirmViewModel(interactor, getRouter())

    /**
     * entryPoint is passed through as the view model's state. A new MultiRoleCallback is made for
     * each feature. The accruals router, the accruals analytics and the network come from the
     * dependencies, separate from this module's own router and analytics.
     */
    override fun createFeature(entryPoint: String): AddIdentifierViewModel {
        return AddIdentifierViewModel(
            interactor = interactor,
            multiRoleCallback = MultiRoleCallback(),
            router = getRouter(),
            analytics = getAnalytics(),
            resourceManager = coreComponent.resourceManager,
            accrualsRouter = deps.router,
            accrualsAnalytics = deps.analytics,
            network = deps.network,
            state = entryPoint,
        )
    }
}
