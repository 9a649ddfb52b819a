/*
 * Drives the bottom navigation bar. It keeps the open tab in the view-model state, plus a separate
 * StateFlow of rendered tabs whose badges come from three counters. At construction it starts
 * collectors that update those counters and rebuild the tab bar on each emission. It also forwards
 * other flows (payments badge, notification permission) to feature actions, shows a popup unless
 * told to skip it, and fires several one-off loads. Tab clicks and the start event arrive through
 * perform and handleEvent. selectTab changes the state and the tab flow together, and onCleared
 * dismisses the popup before the base cleanup.
 */
package app.bottomnav.internal

import kotlinx.coroutines.flow.MutableStateFlow
import util.weakref.WeakReferencePair
import ru.telvoro.bottomnavbar.FenviRixActions
import ru.telvoro.bottomnavbar.AlsoActions
import ru.telvoro.bottomnavbar.FeedbackActions
import ru.telvoro.bottomnavbar.PelmeNiaActions
import ru.telvoro.bottomnavbar.MainActions
import ru.telvoro.bottomnavbar.PersonInfoActions
import ru.telvoro.bottomnavbar.PopupsActions
import ru.telvoro.bottomnavbar.SearchActions
import ru.telvoro.bottomnavbar.TransactionsHistoryV3Actions
import ru.telvoro.bottomnavbar.TransfersActions
import ru.telvoro.bottomnavbar.domain.interactor.BriviLixInteractor
import ru.telvoro.bottomnavbar.domain.interactor.MoreInteractor
import ru.telvoro.bottomnavbar.domain.interactor.NotificationPermissionInteractor
import ru.telvoro.bottomnavbar.domain.interactor.PaymentsInteractor
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarEvent
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarState
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.model.BottomTabBarState
import ru.telvoro.bottomnavbar.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import app.screens9.IconTabState
import viewmodel.ViewModelConfig

class BottomNavViewModel(
    viewModelConfig: ViewModelConfig,
    internal val router: Router,
    initialBottomNavParams: BottomNavParams,
    skipPopup: Boolean,
    internal val briviLixInteractor: BriviLixInteractor,
    internal val moreInteractor: MoreInteractor,
    private val paymentsInteractor: PaymentsInteractor,
    private val resourceManager: ResourceManager,
    private val transactionsHistoryV3Actions: TransactionsHistoryV3Actions,
    private val transfersActions: TransfersActions,
    private val notificationPermissionInteractor: NotificationPermissionInteractor,
    private val alsoActions: AlsoActions,
    internal val searchActions: SearchActions,
    internal val feedbackActions: FeedbackActions,
    private val popupsActions: PopupsActions,
    lifecycleHolder: WeakReferencePair,
    internal val personInfoActions: PersonInfoActions,
    internal val fenviRixActions: FenviRixActions,
    private val mainActions: MainActions,
    internal val pelmeNiaActions: PelmeNiaActions,
) : BaseViewModel<BottomNavBarState, CoreViewEvent>(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider,
) {

    companion object {
        /**
         * Starting value of all three badge counters, so every tab shows 0 until its source flow
         * emits.
         */
        const val NO_BADGE_COUNT = 0
    }

    internal var chatBadgeCount: Int = NO_BADGE_COUNT
    internal var moreBadgeCount: Int = NO_BADGE_COUNT
    private var paymentsBadgeCount: Int = NO_BADGE_COUNT
    /**
     * Declared after the counters, so the initial build reads them at NO_BADGE_COUNT and selects
     * initialBottomNavParams.tabToOpen. Collectors and selectTab replace the whole value rather
     * than editing one tab.
     */
    internal val tabBarStateFlow: MutableStateFlow<BottomTabBarState> = MutableStateFlow(
        buildTabBarState(initialBottomNavParams)
    )

    init {
        launchCoroutine<Int>({ }) {
            briviLixInteractor.getChatUnreadCount()
                .collect { count ->
                    chatBadgeCount = count
                    // Rebuilds every tab from the params currently held in state. A chat count of
                    // 3 then shows on the chat tab while the open tab stays unchanged.
                    tabBarStateFlow.value =
                        buildTabBarState((stateData as BottomNavBarState).bottomNavParams)
                }
        }
        launchCoroutine<Int>({ }) {
            moreInteractor.getUnviewedAlsoPinsCount()
                .collect { count ->
                    moreBadgeCount = count
                    tabBarStateFlow.value =
                        buildTabBarState((stateData as BottomNavBarState).bottomNavParams)
                }
        }
        launchCoroutine<Int>({ }) {
            // Feeds the payments tab badge. The separate observeBadgeCount flow below goes to the
            // transactions history actions instead and does not touch the tab bar.
            paymentsInteractor.getTotalBadgeState()
                .collect { count ->
                    paymentsBadgeCount = count
                    tabBarStateFlow.value =
                        buildTabBarState((stateData as BottomNavBarState).bottomNavParams)
                }
        }
        briviLixInteractor.init()
        launchCoroutine<Int>({ }) {
            paymentsInteractor.observeBadgeCount()
                .collect { count ->
                    transactionsHistoryV3Actions.updateBadgeCount(newCount = count)
                }
        }
        // Sets the initial state that the collectors and selectTab read back through stateData.
        updateState(
            BottomNavBarState(
                bottomNavParams = initialBottomNavParams,
            )
        )
        launchCoroutine<Int> {
            // Granted and denied results are forwarded to the transfers actions, one flow per
            // coroutine. requestPermission below is called after both collectors are launched.
            notificationPermissionInteractor.getPermissionGranted()
                .collect {
                    transfersActions.updatePushAgreementStatus(granted = it)
                }
        }
        launchCoroutine<Int> {
            notificationPermissionInteractor.getPermissionDenied()
                .collect {
                    transfersActions.updateTransfersNotified(isNotified = it)
                }
        }
        notificationPermissionInteractor.requestPermission()
        // With skipPopup set, no popup is shown. Otherwise the lambda handed to popupsActions
        // rebuilds the tab bar from the current params whenever it is invoked.
        if (!skipPopup) {
            popupsActions.showPopup(
                lifecycleHolder.ownerRef,
                lifecycleHolder.listenerRef,
                {
                    tabBarStateFlow.value =
                        buildTabBarState((stateData as BottomNavBarState).bottomNavParams)
                },
                initialBottomNavParams.fromDeeplink
            )
        }
        // One-off loads, each in its own coroutine so none waits for another.
        launchCoroutine<Unit> { searchActions.clearSearchResults() }
        launchCoroutine<Int> { feedbackActions.loadAdmissionSettings() }
        launchCoroutine<Unit>({ }) { alsoActions.load() }
    }

    /**
     * Sorts tabs by their index, then maps each to an icon, a localized title and a badge. Only
     * chat, more and payments carry their counter; every other tab gets 0. The selected index is
     * params.tabToOpen.index.
     */
    fun buildTabBarState(params: BottomNavParams): BottomTabBarState {
        val sortedTabs = BottomNavParams.NavigationTab.entries.sortedBy { it.index }
        return BottomTabBarState(
            tabs = sortedTabs.map { tab ->
                val badge = when (tab) {
                    BottomNavParams.NavigationTab.CHAT -> chatBadgeCount
                    BottomNavParams.NavigationTab.MORE -> moreBadgeCount
                    BottomNavParams.NavigationTab.PAYMENTS -> paymentsBadgeCount
                    else -> 0
                }
                IconTabState(
                    icon = tab.iconRes,
                    title = resourceManager.getString(tab.titleRes),
                    badge = badge,
                )
            },
            selectedTabIndex = params.tabToOpen.index,
        )
    }

    fun selectTab(selectedTabIndex: Int) {
        // fromTabIndex also receives the index of the tab that is currently open.
        val params = BottomNavParams.fromTabIndex(
            selectedTabIndex,
            (stateData as BottomNavBarState).bottomNavParams.tabToOpen.index
        )
        // True when the tapped index equals the tab already open. Payments analytics and product
        // loading therefore run only when Payments is reached from another tab, while the wallet
        // registration check runs on every tap that resolves to WALLET.
        val isDeeplink = selectedTabIndex == (stateData as BottomNavBarState).bottomNavParams.tabToOpen.index
        launchCoroutine<Unit> {
            when (params.tabToOpen) {
                BottomNavParams.NavigationTab.PAYMENTS -> {
                    if (!isDeeplink) {
                        paymentsInteractor.sendTabClickAnalytics()
                        paymentsInteractor.loadProducts()
                    }
                }
                BottomNavParams.NavigationTab.WALLET -> {
                    fenviRixActions.checkRegistrationState()
                }
                else -> Unit
            }
        }
        // Re-tapping the open tab leaves state and tab flow unchanged. Otherwise both get the same
        // params, so the rendered selection matches the state.
        if (selectedTabIndex != (stateData as BottomNavBarState).bottomNavParams.tabToOpen.index) {
            updateState { copy(bottomNavParams = params) }
            tabBarStateFlow.value = buildTabBarState(params)
        }
    }

    fun handleEvent(viewEvent: BottomNavBarEvent) {
        when (viewEvent) {
            is BottomNavBarEvent.TabClick -> selectTab(viewEvent.selectedTabIndex)
            BottomNavBarEvent.StartEvent -> {
                // These three calls run in one coroutine in the written order. The status update
                // below runs in its own coroutine and does not wait for them.
                launchCoroutine<Unit> {
                    personInfoActions.loadPopulation()
                    mainActions.loadExchangeStatus()
                    mainActions.loadProductsIfNeeded()
                }
                launchCoroutine<Unit> {
                    pelmeNiaActions.updatePelmeNiaStatus()
                }
            }
        }
    }

    override fun onCleared() {
        // Dismisses the popup shown at init before the base class cleanup.
        popupsActions.dismissPopup()
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        // Any CoreViewEvent that is not a BottomNavBarEvent fails this cast with a
        // ClassCastException.
        handleEvent(event as BottomNavBarEvent)
    }
}
