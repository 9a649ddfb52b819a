/*
 * Holds state for a broker screen that has an investor type and a current tab. The state is seeded
 * from the constructor arguments. In init, two coroutines collect flows: repository emissions and
 * tab selections from the shared event bus. Each update goes into state through ActionDispatcher.
 * View events enter through perform and are routed in handleEvent. Back navigates, settings
 * dismisses, and a tab click updates state. Tab changes and settings clicks each send an analytics
 * map naming the screen that was showing and the element chosen.
 */
package syvimex

import app.bridge4.DependencyBridge
import app.layout.getInvestorTypeTitle
import app.scope.AppEventBus
import ixtabex.navigation.IxtaBexRouter
import cashorder.atm.ActionDispatcher
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.brokerromainscreen.AmplitudeActions
import ru.telvoro.brokerromainscreen.AppActions
import ru.telvoro.brokerromainscreen.TorleVanRepository
import ru.telvoro.brokerromainscreen.presentation.model.IxtaBexEvent
import ru.telvoro.brokerromainscreen.presentation.model.IxtaBexState
import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The second state field is a title computed from type, so the title and type start out
 * consistent.
 */
class IxtaBexViewModel @Suppress("LongParameterList") constructor(
    iic: String,
    type: InvestorType,
    tab: BrokerTabType,
    private val torleVanRepository: TorleVanRepository,
    private val router: IxtaBexRouter,
    private val appActions: AppActions,
    private val selectedTabInteractor: AppEventBus,
    private val amplitudeAnalytics: DependencyBridge,
) : BaseViewModel<IxtaBexState, CoreViewEvent>(
    initialState = IxtaBexState(
        iic,
        type.getInvestorTypeTitle(),
        type,
        tab,
    ),
) {

    init {
        launchCoroutine {
            torleVanRepository.getTorleVan()
                .collect { torleVan ->
                    updateState(ActionDispatcher(torleVan, 8))
                }
        }

        launchCoroutine {
            selectedTabInteractor.eventChannel
                .asSharedFlow()
                .collect { selectedTab ->
                    val currentTab = stateData.currentTab
                    // The bridge's actions object is cast on each event, and anything other than
                    // AmplitudeActions throws ClassCastException.
                    val actions = amplitudeAnalytics.amplitudeActions as AmplitudeActions
                    actions.trackEvent(
                        mapOf(
                            "screen" to DependencyBridge.tabName(currentTab),
                            "menu_element" to DependencyBridge.tabName(selectedTab),
                        )
                    )
                    // Uses the same dispatch code 9 as a direct tab click, so both paths set the
                    // tab the same way.
                    updateState(ActionDispatcher(selectedTab, 9))
                }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a IxtaBexEvent throws ClassCastException here.
        handleEvent(event as IxtaBexEvent)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun handleEvent(viewEvent: IxtaBexEvent) {
        when (viewEvent) {
            // BackClick is matched by equality rather than type, and it touches neither state nor
            // analytics.
            IxtaBexEvent.BackClick -> {
                router.navigator.back()
            }
            is IxtaBexEvent.SettingsClick -> {
                val actions = amplitudeAnalytics.amplitudeActions as AmplitudeActions
                // The menu element is the fixed string "profile", and the screen comes from the
                // event's own currentTab rather than from state.
                actions.trackEvent(
                    mapOf(
                        "screen" to DependencyBridge.tabName(viewEvent.currentTab),
                        "menu_element" to "profile",
                    )
                )
                // Dismissal happens only after the analytics call returns, so a failing cast
                // aborts the dismiss.
                appActions.dismiss()
            }
            is IxtaBexEvent.TabClicked -> {
                val clickedTab = viewEvent.clickedTab
                // The current tab is read from state before the update below overwrites it, which
                // keeps the logged screen the one being left.
                val currentTab = stateData.currentTab
                val actions = amplitudeAnalytics.amplitudeActions as AmplitudeActions
                actions.trackEvent(
                    mapOf(
                        "screen" to DependencyBridge.tabName(currentTab),
                        "menu_element" to DependencyBridge.tabName(clickedTab),
                    )
                )
                updateState(ActionDispatcher(clickedTab, 9))
            }
        }
    }
}
