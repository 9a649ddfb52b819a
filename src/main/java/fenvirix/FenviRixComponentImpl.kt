/*
 * Builds and holds the feature's object graph from a CoreComponent and FenviRixDependencies. The
 * shared services (router, REST client, repository, interactor, storage, banner provider and
 * public API) are lazy properties, so each is created on first use and reused afterwards. The REST
 * client feeds the repository, the repository feeds the interactor, and the interactor feeds the
 * banner provider. The create methods build a fresh view model on each call but wire it to the
 * shared router and, where used, the shared interactor.
 */
package fenvirix

import android.content.Context
import fenvirix.FenviRixApiImpl
import app.fenvirix.provider.FenviRixBannerProviderImpl
import app.bridge4.DependencyBridge
import fenvirix.interactor.FenviRixInteractorImpl
import fenvirix.interactor.FenviRixProcurationInteractorImpl
import app.fenvirix.mapping.FenviRixMapper
import app.fenvirix.navigation.FenviRixRouter
import app.settings2.SettingsPreferences
import fenvirix.impl2.FenviRixRepositoryImpl
import fenvirix.impl.DemoAwareRestApi
import ru.telvoro.fenvirix.FenviRixApi
import ru.telvoro.fenvirix.FenviRixDependencies
import ru.telvoro.fenvirix.data.network.api.RestApi
import ru.telvoro.fenvirix.di.FenviRixComponent
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.domain.repo.FenviRixRepository
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.fenvirix.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import screenmapping.ProcurationScreenModelMapper
import app.personinfo.mapping.ScreenModelMapper
import symeza.FenviRixDataStorageImpl
import fenvirix.viewmodel.FenviRixBottomViewModel
import fenvirix.viewmodel.FenviRixProcurationBottomViewModel
import fenvirix.viewmodel.FenviRixProcurationViewModel

public class FenviRixComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: FenviRixDependencies
) : FenviRixComponent {

    /**
     * The API receives lambdas instead of instances, so repository, interactor, storage and
     * presenter are built only when the API first asks for them, and creating the API does not
     * force the whole graph.
     */
    private val api: FenviRixApi by lazy { FenviRixApiImpl({ repository }, { interactor }, { storage }, { presenter }) }
    /**
     * Built once and handed through getRouter to every view model created here.
     */
    private val router: Router by lazy { FenviRixRouter(coreComponent.getGlobalNavigator(), deps.getDeeplinkDependencies(), coreComponent.getContext(), DependencyBridge(deps.getAnalyticsDependencies())) }
    /**
     * Needs interactor and storage, so its first access also builds those and, through interactor,
     * the repository and the REST client.
     */
    private val presenter by lazy {
        FenviRixBannerProviderImpl(
            fenviRixInteractor = interactor,
            fenviRixMapper = FenviRixMapper(resourceManager = coreComponent.getResourceManager()),
            resourceManager = coreComponent.getResourceManager(),
            settingsPreferences = storage,
            preferences = FenviRixProcurationInteractorImpl(
                chatDependencies = deps.getChatDependencies(),
                preferences = storage,
                networkMonitorDependencies = deps.getNetworkDependencies(),
            ),
            screenMapper = ScreenModelMapper(resourceManager = coreComponent.getResourceManager()),
        )
    }
    /**
     * Backed by the SharedPreferences file named by STORAGE_NAME and opened in MODE_PRIVATE; the
     * same instance serves as preferences for the provider and both interactors.
     */
    private val storage by lazy { SettingsPreferences(coreComponent.getContext().getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)) }
    /**
     * Uses fenviRixApi, which is declared later. Because both are lazy, declaration order
     * does not matter here.
     */
    private val repository: FenviRixRepository by lazy { FenviRixRepositoryImpl(restApi = fenviRixApi, configDependencies = deps.getChatDependencies()) }
    /**
     * Receives the demo-mode flag and the deep link navigator from the core component; only the
     * repository uses it.
     */
    private val fenviRixApi: RestApi by lazy { DemoAwareRestApi(demoMode = coreComponent.getDemoMode(), configDependencies = deps.getConfigDependencies(), deepLinkNavigator = coreComponent.getDeepLinkNavigator()) }
    private val dataSource by lazy { FenviRixDataStorageImpl(dispatchers = coreComponent.getCoroutineDispatchers()) }
    /**
     * Each use of DependencyBridge here and in the create methods constructs a new wrapper around
     * the same analytics dependencies.
     */
    private val interactor by lazy { FenviRixInteractorImpl(repository = repository, analytics = DependencyBridge(deps.getAnalyticsDependencies()), cacheDependencies = deps.getCacheDependencies(), configDependencies = deps.getChatDependencies(), preferences = storage) }

    override fun getFenviRixApi(): FenviRixApi = api
    override fun getRouter(): Router = router

    /**
     * A null entity is passed to the view model unchanged; the mapper and screen mapper are built
     * anew for each view model.
     */
    override fun createProcurationComponent(entity: FenviRixProcurationEntity?): FenviRixProcurationViewModel {
        return FenviRixProcurationViewModel(
            router = getRouter(),
            interactor = interactor,
            mapper = FenviRixMapper(resourceManager = coreComponent.getResourceManager()),
            entity = entity,
            dispatcherComponent = DependencyBridge(deps.getAnalyticsDependencies()),
            screenMapper = ProcurationScreenModelMapper(resourceManager = coreComponent.getResourceManager())
        )
    }

    /**
     * Only the model and the shared router are needed, plus a new analytics bridge.
     */
    override fun createViewComponent(fenviRixModel: FenviRixModel): FenviRixBottomViewModel {
        return FenviRixBottomViewModel(
            model = fenviRixModel,
            router = getRouter(),
            dispatcherComponent = DependencyBridge(deps.getAnalyticsDependencies()),
        )
    }

    /**
     * Unlike the other create methods, this one receives no analytics bridge.
     */
    override fun createRouterComponent(fenviRixModel: FenviRixModel,): FenviRixProcurationBottomViewModel {
        return FenviRixProcurationBottomViewModel(
            model = fenviRixModel,
            router = getRouter(),
        )
    }

    private companion object {
        /**
         * Name of the preferences file behind storage; changing it points storage at a different
         * file, so values saved under the old name would no longer be read.
         */
        const val STORAGE_NAME = "access_blocking_persistent_config_storage"
    }
}
