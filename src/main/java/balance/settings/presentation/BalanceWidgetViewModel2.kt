/*
 * Drives the main balance widget. On creation it merges the balance stream with the
 * decimal-display setting into a Content state. It also starts a balance update and an
 * expiry-based update, and it keeps the visibility-change flow collected. The state starts as
 * Loading and only the combined flow produces Content. View events reach onEvent through perform.
 */
package balance.settings.presentation

import androidx.lifecycle.viewModelScope

import app.pellaza.PellaZaViewModelConfig

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.telvoro.balanceV2.BalanceVisibilityActions
import ru.telvoro.balanceV2.R
import ru.telvoro.balanceV2.domain.interactor.BalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.UpdateBalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceDecimalSettingsInteractor
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetEvent
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetState
import ru.telvoro.balanceV2.presentation.navigation.Router
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Starts in MainBalanceWidgetState.Loading; the config supplies the LiveData holder and the
 * dispatchers to BaseViewModel.
 */
class BalanceWidgetViewModel2(
    viewModelConfig: PellaZaViewModelConfig,
    internal val balanceInteractor: BalanceInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    internal val updateBalanceInteractor: UpdateBalanceInteractor,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    private val balanceVisibilityActions: BalanceVisibilityActions,
    private val balanceDecimalSettingsInteractor: BalanceDecimalSettingsInteractor
) : BaseViewModel(
    MainBalanceWidgetState.Loading,
    viewModelConfig.mutableLiveData,
    viewModelConfig.dispatcherProvider
) {

    /**
     * combine emits once both flows have emitted, then again whenever either changes, so a new
     * decimal setting reformats the current balance without a new fetch; the second value of the
     * pair goes straight into format.
     */
    init {
        // подписываемся на баланс
        combine(
            flow = balanceInteractor.getBalanceState(),
            flow2 = balanceDecimalSettingsInteractor.getDecimalSettings(),
            transform = { balanceSettings, balanceDecimalSettings ->
                balanceSettings to balanceDecimalSettings
            }
        )
            .onEach { (balanceSettings, isHideCents) ->
                updateState(
                    MainBalanceWidgetState.Content(
                        balance = balanceSettings.format(isHideCents),
                        balanceVisibility = balanceSettings.visibility,
                        visibilityTooltip = if (balanceSettings.showTooltip) {
                            // A tooltip needs both showTooltip set to true and a visibility other
                            // than VISIBLE, since getVisibilityTooltip returns null for VISIBLE.
                            getVisibilityTooltip(balanceSettings.visibility)
                        } else {
                            null
                        }
                    )
                )
            }
            .launchIn(viewModelScope)

        // Failures of this first update go to handleError; the Refresh event repeats the same
        // call.
        launchCoroutine(::handleError) { updateBalanceInteractor.update() }

        launchCoroutine { updateBalanceInteractor.updateWhenExpired() }

        // реагируем на смену состояния видимости баланса
        launchCoroutine({}) { balanceVisibilityActions.visibilityChangesFlow.collect() }
    }

    /**
     * The when has no else, so the compiler requires a branch for every BalanceVisibility value,
     * and adding a constant forces a branch here.
     */
    fun getVisibilityTooltip(balanceVisibility: BalanceVisibility): String? =
        when (balanceVisibility) {
            BalanceVisibility.VISIBLE -> null
            BalanceVisibility.HIDDEN -> resourceManager.getString(R.string.balance_v_2_widget_visibility_hidden_tooltip)
            BalanceVisibility.HIDDEN_PARTIAL -> resourceManager.getString(R.string.balance_v_2_widget_visibility_hidden_partially_tooltip)
        }

    /**
     * Any event that is not a MainBalanceWidgetEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = onEvent(event as MainBalanceWidgetEvent)

    fun onEvent(viewEvent: MainBalanceWidgetEvent) {
        when (viewEvent) {
            MainBalanceWidgetEvent.OnEyeClick -> {
                // Visibility is read from the interactor, not from the current state; copy below
                // keeps the already formatted balance.
                val visibilityEntity = balanceInteractor.getVisibilitySettings()
                val visibilityTooltip = if (visibilityEntity.showTooltip) {
                    getVisibilityTooltip(visibilityEntity.balanceVisibility)
                } else {
                    null
                }
                // Precondition: the widget must already show Content, because in Loading or Error
                // this cast throws.
                val contentState = stateData as MainBalanceWidgetState.Content
                updateState(
                    contentState.copy(
                        balanceVisibility = visibilityEntity.balanceVisibility,
                        visibilityTooltip = visibilityTooltip
                    )
                )
                // аналитика смены видимости баланса на главном экране
                amplitudeAnalyticsEventHandler.trackVisibilityChanged(
                    visibilityEntity.balanceVisibility,
                    "main"
                )
            }

            MainBalanceWidgetEvent.Refresh -> {
                // Only Error falls back to Loading; a refresh over Content keeps the shown balance
                // while the update runs.
                if (stateData is MainBalanceWidgetState.Error) {
                    updateState(MainBalanceWidgetState.Loading)
                }
                launchCoroutine(::handleError) { updateBalanceInteractor.update() }
            }

            MainBalanceWidgetEvent.OnSavingsClick -> {
                router.closeSettings()
            }

            // Showing the tooltip triggers the interactor's refreshBalance.
            MainBalanceWidgetEvent.VisibilityTooltipShown -> {
                balanceInteractor.refreshBalance()
            }
        }
    }
}
