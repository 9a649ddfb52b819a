/*
 * Holds the balance widget state, which starts as Loading with the editable flag from params.
 * Balance state and decimal settings are combined into presentation states, and a balance load
 * starts on creation and on each Refresh. Visibility changes are merged into the current Balance
 * state. BalanceUpdateLauncher and VisibilityStateUpdater call back into launchCoroutine,
 * updateState, stateData and updateBalanceInteractor, so those members must stay reachable to
 * them.
 */
package balance.settings.presentation

import androidx.lifecycle.viewModelScope
import app.balance.BalanceStringIds
import app.zalnelix.ErrorConsumer
import app.telbetec.impl.ErrorIgnoringConsumer
import app.altano.SuspendTask
import balance.preferences.BalancePreferencesImpl
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.balanceV2.BalanceVisibilityActions
import ru.telvoro.balanceV2.domain.interactor.BalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.UpdateBalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceDecimalSettingsInteractor
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.balanceV2.infrastructure.preferences.BalancePreferences
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetEvent
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetParams
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetState
import ru.telvoro.balanceV2.presentation.navigation.Router
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class BalanceWidgetViewModel(
    viewModelConfig: ViewModelHolder,
    internal val balanceInteractor: BalanceInteractor,
    private val params: BalanceWidgetParams,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    val updateBalanceInteractor: UpdateBalanceInteractor,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    balancePreferences: BalancePreferencesImpl,
    private val balanceVisibilityActions: BalanceVisibilityActions,
    private val balanceDecimalSettingsInteractor: BalanceDecimalSettingsInteractor,
) : BaseViewModel(
        BalanceWidgetState.Loading(params.isShowEditableState),
        viewModelConfig.mutableLiveData,
        viewModelConfig.dispatcherProvider,
    ) {
    internal val showEditableState = params.isShowEditableState
    /**
     * The implementation passed to the constructor is kept under the BalancePreferences type; here
     * it is used only to clear the hide-decimals preference.
     */
    private val balancePreferences: BalancePreferences = balancePreferences

    init {
        // combine emits only after both flows have produced a value, then again on every new value
        // from either. Each balance state is therefore rendered with the latest decimal settings,
        // and a settings change re-renders the last balance state.
        balanceInteractor
            .getBalanceState()
            .combine(balanceDecimalSettingsInteractor.getDecimalSettings(), ::Pair)
            .onEach { (newState, settings) ->
                updateState(newState.toPresentationModel(resourceManager, settings, showEditableState))
            }.launchIn(viewModelScope)

        // Initial balance load, the same call that the Refresh event repeats.
        launchCoroutine(ErrorConsumer(this, 7)) { SuspendTask(this@BalanceWidgetViewModel, 23).invoke(null) }
        // Only the editable widget listens for update events; kind 1 attaches that listener to
        // viewModelScope and returns.
        if (showEditableState) {
            launchCoroutine { BalanceUpdateLauncher(1, this@BalanceWidgetViewModel).run() }
        }
        // start collecting visibility updates
        launchCoroutine(ErrorIgnoringConsumer(18)) {
            // Values emitted while the state is not Balance are dropped by VisibilityStateUpdater
            // and are not replayed later.
            balanceVisibilityActions.getVisibility()
                .collect { VisibilityStateUpdater(this@BalanceWidgetViewModel).run(it) }
        }
    }

    // По порядковому номеру BalanceVisibility: 1 — скрыт, 2 — скрыт частично, 0 — без подсказки.
    fun getVisibilityTooltip(visibility: BalanceVisibility): String? = when (visibility.ordinal) {
        1 -> resourceManager.getString(BalanceStringIds.balance_v_2_widget_visibility_hidden_tooltip)
        2 -> resourceManager.getString(BalanceStringIds.balance_v_2_widget_visibility_hidden_partially_tooltip)
        // An ordinal above 2 reaches the throwing else branch.
        0 -> null
        else -> throw NoWhenBranchMatchedException()
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException if any other CoreViewEvent type is passed in.
        when (viewEvent as BalanceWidgetEvent) {
            BalanceWidgetEvent.OnEyeClick -> {
                val state = balanceInteractor.getVisibilitySettings()
                // The tooltip text is filled only when the settings ask for a tooltip; otherwise
                // the new state clears it to null.
                val tooltipText = if (state.showTooltip) {
                    getVisibilityTooltip(state.balanceVisibility)
                } else {
                    null
                }
                // Precondition: the state must already be Balance, because the cast throws in
                // Loading or Error.
                updateState((stateData as BalanceWidgetState.Balance).copy(balanceVisibility = state.balanceVisibility, visibilityTooltipText = tooltipText))
                // The analytics event gets the new visibility with the fixed source label
                // all_products.
                amplitudeAnalyticsEventHandler.trackVisibilityChanged(state.balanceVisibility, "all_products")
            }

            BalanceWidgetEvent.Refresh -> {
                // Only an Error state is reset to Loading; a Balance already shown stays on screen
                // while the reload runs.
                if (stateData is BalanceWidgetState.Error) {
                    updateState(BalanceWidgetState.Loading(showEditableState))
                }
                launchCoroutine(ErrorConsumer(this, 7)) { SuspendTask(this@BalanceWidgetViewModel, 23).invoke(null) }
            }

            BalanceWidgetEvent.VisibilityTooltipShown -> balanceInteractor.refreshBalance()

            BalanceWidgetEvent.EditBalanceClick -> router.navigateBack()
            // Showing the settings tooltip clears the hide-decimals preference.
            BalanceWidgetEvent.BalanceSettingsTooltipShown -> balancePreferences.clearHideDecimals()
        }
    }
}
