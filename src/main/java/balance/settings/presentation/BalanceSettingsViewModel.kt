/*
 * Holds the state of a balance settings screen and turns its user events into interactor,
 * preference and router calls. The starting state reads the current decimals flag and the
 * hide-amounts preference synchronously, before any flow emits. Afterwards, each emission of the
 * settings flow or the decimals flow re-maps the whole settings result into the state. Toggles
 * either write a preference directly or go through the decimals interactor and come back via the
 * combined flow.
 */
package balance.settings.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import gartero.ui.util.ResultHolder
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceDecimalSettingsInteractor
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceSettingsInteractor
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.balanceV2.infrastructure.preferences.BalancePreferences
import ru.telvoro.balanceV2.presentation.mapper.BalanceSettingsUiMapper
import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsEvent
import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsState
import ru.telvoro.balanceV2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor

class BalanceSettingsViewModel(
    private val router: Router,
    private val interactor: BalanceSettingsInteractor,
    private val balanceDecimalSettingsInteractor: BalanceDecimalSettingsInteractor,
    private val balanceSettingsUiMapper: BalanceSettingsUiMapper,
    internal val resourceManager: ResourceManager,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    private val preferences: BalancePreferences,
    internal val notificationInteractor: NotificationInteractor,
) : BaseViewModel<BalanceSettingsState, BalanceSettingsEvent>(
    BalanceSettingsState(
        stateData = ResultHolder(Result.success(null)),
        hideDecimals = !balanceDecimalSettingsInteractor.showDecimalsFlow().value,
        hideAmounts = preferences.isHideAmounts(),
    ),
) {
    /**
     * Set to true by ProductClick; nothing in this class sets it back to false.
     */
    var isProductCellClick = false

    init {
        // Pairing the two flows means a change in either re-runs the mapper, so the mapped
        // settings and hideDecimals stay consistent with the latest value of both.
        combine(interactor.observeBalanceSettings(), balanceDecimalSettingsInteractor.showDecimalsFlow(), ::Pair)
            .onEach { (lce, showDecimals) ->
                updateState {
                    copy(
                        stateData = balanceSettingsUiMapper.map(lce),
                        hideDecimals = !showDecimals,
                    )
                }
            }
            .launchIn(viewModelScope)
        // The empty first lambda means a load failure is not handled here; errors are expected to
        // surface through the observed settings flow, if anywhere.
        launchCoroutine({ }) {
            interactor.getBalanceInfoWithHideAccounts()
        }
        amplitudeAnalyticsEventHandler.trackScreenShown()
    }

    override fun perform(viewEvent: BalanceSettingsEvent) {
        when (viewEvent) {
            BalanceSettingsEvent.BackClick -> {
                amplitudeAnalyticsEventHandler.trackAmountsHidden()
                router.navigateBack()
            }
            is BalanceSettingsEvent.ProductClick -> {
                isProductCellClick = true
                interactor.toggleProduct(viewEvent.productCellId)
            }
            BalanceSettingsEvent.RetryClick -> {
                launchCoroutine({ }) { interactor.getBalanceInfoWithHideAccounts() }
            }
            BalanceSettingsEvent.HideAmounts -> {
                // The new value is derived from the stored preference rather than from
                // state.hideAmounts, so state follows whatever the preference currently holds.
                val hideAmounts = !preferences.isHideAmounts()
                preferences.setHideBalanceOnEachLogin(hideAmounts)
                updateState {
                    copy(hideAmounts = hideAmounts)
                }
            }
            BalanceSettingsEvent.HideDecimals -> {
                // State is not updated here; it changes only when showDecimalsFlow emits the
                // stored value, e.g. hideDecimals false becomes true after setDecimalsHidden(true)
                // round-trips.
                val hideDecimals = !stateData.hideDecimals
                launchCoroutine {
                    balanceDecimalSettingsInteractor.setDecimalsHidden(hideDecimals)
                }
            }
            BalanceSettingsEvent.SaveClick -> {
                // The first lambda given to launchCoroutine clears the progress flag; on success
                // the flag is left set because the screen navigates back.
                launchCoroutine({ updateState { copy(isSaveInProgress = false) } }) {
                    updateState { copy(isSaveInProgress = true) }
                    interactor.updateAccountsToHideWithOutErrorHandling()
                    router.navigateBack()
                }
            }
        }
    }
}
