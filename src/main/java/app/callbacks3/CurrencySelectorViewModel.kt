/*
 * Holds the state and event handling for a currency picker: perform maps each SelectCurrencyEvent
 * to a state update, a return to settings, or a coroutine that applies the selected code. The
 * starting state is filled from CurrencyInteractor. The currency-change coroutine is paired with
 * ViewModelErrorCallback branch 0, which on failure works through this class's router,
 * notification interactor and resource manager.
 */
package app.callbacks3

import app.coroutines5.BranchingSuspendLambda
import app.coroutines5.FeatureLambdaDispatcher
import app.prideno.statemutators.StateReducer
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.zenlator.domain.interactor.CurrencyInteractor
import ru.telvoro.zenlator.domain.interactor.SavingShowcaseInteractor
import ru.telvoro.zenlator.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.zenlator.presentation.model.CurrencySelectorState
import ru.telvoro.zenlator.presentation.model.SelectCurrencyEvent
import ru.telvoro.zenlator.presentation.navigation.Router

/**
 * ViewModelErrorCallback reads router, notificationInteractor and resourceManager from outside
 * this class, so narrowing their visibility breaks it; both code arguments of the initial state
 * come from getCurrencyCode().
 */
class CurrencySelectorViewModel(
    val router: Router,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
    val analyticsEventHandler: AnalyticsEventHandler,
    val currencyInteractor: CurrencyInteractor,
    val zenlaTorInteractor: SavingShowcaseInteractor,
) : BaseViewModel<CurrencySelectorState, SelectCurrencyEvent>(
    CurrencySelectorState(
        currencyInteractor.getCurrencyFlow(),
        currencyInteractor.getCurrencyCode(),
        false,
        currencyInteractor.getCurrencyCode(),
        null,
    )
) {
    override fun perform(viewEvent: SelectCurrencyEvent) {
        when(viewEvent){
            is SelectCurrencyEvent.CurrencyClick -> updateState(FeatureLambdaDispatcher(viewEvent, 10))
            // Done launches a change only when a code is selected and it differs from the current
            // one; a null selection or the same code just returns to settings. Example: current
            // RUB and selected RUB goes straight to settings.
            SelectCurrencyEvent.DoneClick -> {
                val selectedCurrency = (stateData as CurrencySelectorState).selectedCurrencyCode
                when{
                    selectedCurrency == null -> router.openSettings()
                    selectedCurrency == (stateData as CurrencySelectorState).currentCurrencyCode -> router.openSettings()
                    else -> {
                        // StateReducer(20) is applied before the launch; on failure, branch 0 of
                        // the callback applies StateReducer(21) and routes to settings.
                        updateState(StateReducer(20))
                        launchCoroutine(
                            ViewModelErrorCallback(this, 0),
                            BranchingSuspendLambda(this, selectedCurrency, null, 15)
                        )
                    }
                }
            }
            SelectCurrencyEvent.DismissClick -> router.openSettings()
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
