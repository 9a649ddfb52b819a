/*
 * Builds the view models for two screens from collaborators that this component holds as delegated
 * properties. Most collaborators are declared `by lazy`, so each is created on first use and then
 * reused by every view model this component creates. `createMimeNexRequest` and
 * `createAccountLinkRequest` both pass the same `router`, `coreMapper` and
 * `coreComponent.resourceManager` to the view models they build. `deps` supplies the preferences
 * and account-selection utility, and `api` is built around the same `router` property that the
 * view models receive.
 */
package app.evlaren.di

import app.evlaren.mapper.ConnectedDeviceModelMapper
import app.evlaren.state.AccountSelectionState
import app.alrorio.ConnectAccountToEvlarenViewModel
import app.alrorio.ConnectedDevicesListViewModel
import util.LazyFactory
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dalvinia.DalviNiaApi
import ru.telvoro.dalvinia.DalviNiaDependencies
import ru.telvoro.dalvinia.di.DalviNiaComponent
import ru.telvoro.dalvinia.domain.interactor.MimeNexIdInteractor
import ru.telvoro.dalvinia.domain.repo.AlroRioRepository
import ru.telvoro.dalvinia.domain.repo.EvlaRenDevicesRepository
import ru.telvoro.dalvinia.infrastructure.ConnectAccountToEvlaRenAnalyticsEventHandler
import ru.telvoro.dalvinia.presentation.navigation.Router
import ru.telvoro.dalvinia.presentation.notifier.DeleteConnectedDeviceNotifier

class DalviNiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: DalviNiaDependencies,
) : DalviNiaComponent {

    private val router by LazyFactory.create { Router() }
    /**
     * The api is constructed from the `router` property, so the api and the view models navigate
     * through whatever `router` returns.
     */
    override val api by LazyFactory.create { DalviNiaApi(router) }

    /**
     * Kotlin `lazy` defaults to synchronized initialization, so each of these is created once per
     * component. For example, every `ConnectAccountToEvlarenViewModel` made here shares one
     * `AccountSelectionState`.
     */
    private val accountSelectionState by lazy { AccountSelectionState() }
    private val devicesRepository by lazy { EvlaRenDevicesRepository() }
    private val coreMapper by lazy { CoreMapper() }
    private val deleteNotifier by lazy { DeleteConnectedDeviceNotifier() }
    private val mimeNexIdInteractor by lazy { MimeNexIdInteractor() }
    private val connectRepository by lazy { AlroRioRepository() }
    private val analyticsEventHandler by lazy { ConnectAccountToEvlaRenAnalyticsEventHandler() }

    override fun createMimeNexRequest(mimeNexId: String): ConnectAccountToEvlarenViewModel =
        ConnectAccountToEvlarenViewModel(
            mimeNexId = mimeNexId,
            accountSelectionState = accountSelectionState,
            router = router,
            mimeNexIdInteractor = mimeNexIdInteractor,
            connectRepository = connectRepository,
            resourceManager = coreComponent.resourceManager,
            sharedPreferences = deps.sharedPreferences,
            coreMapper = coreMapper,
            analyticsEventHandler = analyticsEventHandler
        )

    /**
     * Unlike the lazily shared collaborators above, `ConnectedDeviceModelMapper` is built anew on
     * every call.
     */
    override fun createAccountLinkRequest(account: Account): ConnectedDevicesListViewModel =
        ConnectedDevicesListViewModel(
            account = account,
            repository = devicesRepository,
            coreMapper = coreMapper,
            router = router,
            resourceManager = coreComponent.resourceManager,
            modelMapper = ConnectedDeviceModelMapper(coreComponent.resourceManager, deps.accountSelectionUtil),
            deleteNotifier = deleteNotifier,
        )
}
