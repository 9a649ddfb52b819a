/*
 * Wires the PriviVo feature by holding each service in a Lazy from LazyFactory and reading it
 * through value. Data flows from the interactor to the repository to a SwitchingRestApi built from
 * core demo mode, a UI kit dependency and the deep link navigator. The api, router and clipboard
 * are cached and shared. Each call to getDependencies or createDetailsComponent builds a fresh
 * view model with new mappers and a new MultiAdapter.
 */
package app.privivo.wiring

import android.content.ClipboardManager
import android.content.Context
import privivo.PriviVoInteractorImpl
import privivo.impl.SwitchingRestApi
import privivo.mapper.PriviVoOnboardingMapper
import privivo.mapper.ArrestCardModelMapper
import privivo.mapper.DetailsBlockMapper
import privivo.mapper.PenaltyCardModelMapper
import privivo.navigation.PriviVoRouter
import privivo.onboarding2.PriviVoOnboardingViewModel
import privivo.onboarding2.DetailsViewModel
import peldeno.PriviVoApiImpl
import app.privivo.PriviVoRepositoryImpl
import app.logging.DomainMapper
import app.ui.MultiAdapter
import valvolio.di.ComponentPropertyReference
import util.LazyFactory
import ru.telvoro.privivo.PriviVoApi
import ru.telvoro.privivo.PriviVoDependencies
import ru.telvoro.privivo.data.network.api.RestApi
import ru.telvoro.privivo.di.PriviVoComponent
import ru.telvoro.privivo.domain.interactor.PriviVoInteractor
import ru.telvoro.privivo.domain.repo.PriviVoRepository
import ru.telvoro.privivo.presentation.model.details.DetailsScreenModel
import ru.telvoro.privivo.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class PriviVoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: PriviVoDependencies
) : PriviVoComponent {

    /**
     * PriviVoApiImpl gets providers rather than instances: the repository provider is a
     * PriviVoPropertyRef with ordinal 0, whose get() reads repositoryLazy.value on this component,
     * so the repository is fetched through the reference each time the provider is asked.
     */
    val apiLazy: Lazy<PriviVoApi> = LazyFactory.create {
        PriviVoApiImpl(
            apiProvider = ComponentPropertyReference(this, 29),
            repositoryProvider = PriviVoPropertyRef(this, 0),
        )
    }

    /**
     * The RestApi behind the repository; all three settings come from the core component or the
     * dependencies given at construction.
     */
    val restApiLazy: Lazy<RestApi> = LazyFactory.create {
        SwitchingRestApi(
            demoMode = coreComponent.demoMode,
            environmentDependency = deps.getUiKitDependency(),
            deepLinkListener = coreComponent.deepLinkNavigator,
        )
    }

    /**
     * The initializer reads repositoryLazy, which is declared below it, so this block must not run
     * before repositoryLazy has been assigned during construction.
     */
    val interactorLazy: Lazy<PriviVoInteractor> = LazyFactory.create {
        PriviVoInteractorImpl(
            priviVoRepository = repositoryLazy.value
        )
    }

    /**
     * The single repository instance that both the interactor and the ordinal 0 property reference
     * end up reading.
     */
    val repositoryLazy: Lazy<PriviVoRepository> = LazyFactory.create {
        PriviVoRepositoryImpl(
            api = restApiLazy.value
        )
    }

    /**
     * Shared by getRouter, the onboarding view model and every details view model, so all of them
     * navigate through the same PriviVoRouter.
     */
    val routerLazy: Lazy<Router> = LazyFactory.create {
        PriviVoRouter(
            globalNavigator = coreComponent.globalNavigator,
            context = coreComponent.context,
            networkDependency = deps.getNetworkDependency(),
            storageDependency = deps.getStorageDependency(),
        )
    }

    /**
     * Clipboard system service looked up from the core context and handed to each details view
     * model.
     */
    val clipboardManagerLazy: Lazy<ClipboardManager> = LazyFactory.create {
        coreComponent.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun getPriviVoApi(): PriviVoApi = apiLazy.value

    override fun getRouter(): Router = routerLazy.value

    /**
     * Returns a new onboarding view model on every call: only the interactor and router are
     * shared, while the two card mappers, the onboarding mapper and the MultiAdapter are built
     * afresh, all reading the same core resource manager.
     */
    override fun getDependencies(): PriviVoOnboardingViewModel =
        PriviVoOnboardingViewModel(
            interactor = interactorLazy.value,
            router = getRouter(),
            mapper = PriviVoOnboardingMapper(
                arrestCardModelMapper = ArrestCardModelMapper(coreComponent.resourceManager),
                penaltyCardModelMapper = PenaltyCardModelMapper(coreComponent.resourceManager),
                resourceManager = coreComponent.resourceManager
            ),
            resources = coreComponent.resourceManager,
            itemBinder = MultiAdapter(deps.getCoreDependency()),
        )

    /**
     * Builds a new DetailsViewModel for the given screen model on each call, reusing the cached
     * router and clipboard but creating its own DetailsBlockMapper and MultiAdapter.
     */
    override fun createDetailsComponent(detailsScreenModel: DetailsScreenModel) = DetailsViewModel(
        model = detailsScreenModel,
        router = getRouter(),
        mapper = DetailsBlockMapper(
            mapper = DomainMapper(5),
            resources = coreComponent.resourceManager
        ),
        clipboard = clipboardManagerLazy.value,
        resources = coreComponent.resourceManager,
        itemBinder = MultiAdapter(deps.getCoreDependency()),
    )
}
