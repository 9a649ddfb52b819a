/*
 * Builds the bottom navigation bar's objects on demand and wires them together. Most collaborators
 * are held in Kotlin `lazy` delegates, so each one is created on first access and then reused for
 * the component's lifetime. The action properties and functions, by contrast, ask `dependencies`
 * on every read and cache nothing. `createBottomNavViewModel` gathers the cached router and
 * interactors, the resource manager, the state and a set of actions into a new
 * `BottomNavViewModel` on each call. Interactors get their actions wrapped in lambdas, so an
 * action is only fetched from `dependencies` when the interactor first reads it.
 */
package app.bottomnav.di

import app.bottomnav.internal.BottomNavViewModel
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarState
import mortgage.viewmodel.ViewModelHolder
import util.LazyFactory
import ru.telvoro.bottomnavbar.AlsoActions
import ru.telvoro.bottomnavbar.AppActions
import ru.telvoro.bottomnavbar.BottomNavBarApi
import ru.telvoro.bottomnavbar.BottomNavBarDependencies
import ru.telvoro.bottomnavbar.ChatActions
import ru.telvoro.bottomnavbar.InAppUpdateActions
import ru.telvoro.bottomnavbar.MainActions
import ru.telvoro.bottomnavbar.TransactionsHistoryV3Actions
import ru.telvoro.bottomnavbar.TransfersActions
import ru.telvoro.bottomnavbar.di.BottomNavBarComponent
import ru.telvoro.bottomnavbar.domain.interactor.DialogOrBottomSheetFragmentInteractor
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import app.bottomnav.wiring.BriviLixInteractorImpl
import app.bottomnav.wiring.MoreInteractorImpl

class BottomNavBarComponentImpl(
  private val coreComponent: CoreComponent
, private val dependencies: BottomNavBarDependencies
) : BottomNavBarComponent {

    private val bottomNavBarApi: Lazy<BottomNavBarApi> = lazy {
        BottomNavBarApiImpl()
    }

    /**
     * The router is taken from the API object's `router()`, so the first read of this value also
     * forces `bottomNavBarApi` to be built.
     */
    internal val router = lazy { bottomNavBarApi.value.router() }

    private val dialogOrBottomSheetInteractor = lazy {
        DialogOrBottomSheetFragmentInteractorImpl()
    }

    /**
     * This state is built through `LazyFactory.create` rather than `lazy`, and
     * `bottomNavBarState()` reads it through `.value`.
     */
    private val bottomNavBarState = LazyFactory.create {
        BottomNavBarState()
    }

    private val notificationInteractor = lazy { NotificationInteractorImpl() }

    private val briviLixInteractor = lazy {
        // The inner `lazy` delays reading `inAppUpdateActions` until the interactor first needs
        // it. That getter goes to `dependencies` on every read, but once the wrapper has read it,
        // it keeps that result.
        BriviLixInteractorImpl(inAppUpdateActions = lazy { inAppUpdateActions })
    }

    private val moreInteractor = lazy {
        MoreInteractorImpl(
            appActions = lazy { appActions }
          , inAppUpdateActions = lazy { inAppUpdateActions }
          , notificationInteractor = lazy { notificationInteractor() }
        )
    }

    private val paymentsInteractor = lazy {
        PaymentsInteractorImpl( transfersActions = lazy { transfersActions } )
    }

    /**
     * `mainActions` is passed under the name `timelineActions`. Every action here is deferred the
     * same way as in the other interactors.
     */
    private val notificationPermissionInteractor = lazy {
        NotificationPermissionInteractorImpl(
            notificationActions = lazy { notificationInteractor() }
            , transfersActions = lazy { transfersActions }
            , appActions = lazy { appActions }
            , alsoActions = lazy { alsoActions }
            , inAppUpdateActions = lazy { inAppUpdateActions }
            , timelineActions = lazy { mainActions }
            , transactionsHistoryV3Actions = lazy { transactionsHistoryV3Actions() }
        )
    }

    override fun api(): BottomNavBarApi {
        return bottomNavBarApi.value
    }

    /**
     * Each call builds a new view model, while the router and interactors passed in are the
     * component's cached instances. View models from the same component therefore share them. The
     * action arguments are read straight from `dependencies`, not through this component's
     * getters.
     */
    override fun createBottomNavViewModel(
      bottomNavParams: BottomNavParams
    , isChatWasShow: Boolean
    ): BottomNavViewModel {
        // Calling `router()` here builds `bottomNavBarApi` first if nothing has read it yet.
        val router = router()
        return BottomNavViewModel(
            ViewModelHolder(2)
          , router
          , bottomNavParams
          , isChatWasShow
          , briviLixInteractor.value
          , moreInteractor.value
          , paymentsInteractor.value
          , coreComponent.resourceManager
          , dependencies.transactionsHistoryV3Actions()
          , dependencies.transfersActions()
          , notificationPermissionInteractor.value
          , dependencies.alsoActions()
          , dependencies.extraTabActions()
          , dependencies.extraMenuActions()
          , dependencies.featureActions()
          , bottomNavBarState()
          , dependencies.additionalTabActions()
          , dependencies.additionalMenuActions()
          , dependencies.mainActions()
          , dependencies.secondaryMenuActions()
        )
    }

    /**
     * Like the other action getters below, this asks `dependencies` on every read and does not
     * keep the result.
     */
    override val appActions: AppActions get() {
    return dependencies.provideAppActions()
    }

    override fun bottomNavBarState(): BottomNavBarState {
        return bottomNavBarState.value
    }

    override val transfersActions: TransfersActions get() {
        return dependencies.transfersActions()
    }

    override val inAppUpdateActions: InAppUpdateActions get() {
        return dependencies.inAppUpdateActions()
    }

    override val alsoActions: AlsoActions get() {
        return dependencies.alsoActions()
    }

    override fun transactionsHistoryV3Actions(): TransactionsHistoryV3Actions {
        return dependencies.transactionsHistoryV3Actions()
    }

    override fun notificationInteractor(): NotificationInteractor {
        return notificationInteractor.value
    }

    override val mainActions: MainActions get() {
        return dependencies.mainActions()
    }

    override val chatActions: ChatActions get() {
        return dependencies.chatActions()
    }

    override fun dialogOrBottomSheetFragmentInteractor(): DialogOrBottomSheetFragmentInteractor {
        return dialogOrBottomSheetInteractor.value
    }

    override fun router(): Router {
        return router.value
    }
}
