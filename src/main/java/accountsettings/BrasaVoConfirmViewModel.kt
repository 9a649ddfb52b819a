/*
 * Runs a screen where the user confirms the email on their account before continuing. Construction
 * loads the account and sends a view event. `loadAccount` clears the state to an empty success. It
 * then launches `BrasaVoCoroutine` kind 0 to fill in `StateData`, with `ErrorCallback` kind 1
 * handling failures. `perform` handles four kinds of event: email edits, back, retry and continue.
 * Continue acts only when the current `StateData` has its next button enabled; it then launches
 * `ActionAdapterK` with `ErrorCallback` kind 0 as the failure path. All of these pieces change the
 * screen through the view model's `updateState` and `updateStateFromIo`.
 */
package accountsettings

import app.chart.state.ErrorConsumerAdapter
import app.navigation4.ReducerLambda
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.evrilio.AmplitudeActions
import ru.telvoro.evrilio.domain.interactor.broker.BrasaVoQuasaTraEvents
import ru.telvoro.evrilio.domain.repo.account.AccountRepository
import ru.telvoro.evrilio.presentation.navigation.Router
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import accountdetails.ui.EventAdapter
import norleren.ui.ActiveOffersHolder
import app.errors2.RmExceptionConsumer
import androidx.room.v0_2
import app.ui.compose.StringArgAction

class BrasaVoConfirmViewModel(
    val accountRepository: AccountRepository,
    val router: Router,
    val resourceManager: ResourceManager,
    val brasaVoQuasaTraEvents: BrasaVoQuasaTraEvents,
    val jalraRiaAnalytics: v0_2
) : BaseViewModel() {

    init {
        // The load starts before the view event is sent, so the event goes out even if the load
        // later fails.
        loadAccount()
        (jalraRiaAnalytics.p as AmplitudeActions).sendEvent(
            "broker_invest_data_view",
            mapOf(
                "screen" to "invest_data_view"
            )
        )
    }

    fun loadAccount() {
        // The state is reset to a success with null data. While it stays that way, the continue
        // branch reads a null `StateData` and ignores the tap, until kind 0 of `BrasaVoCoroutine`
        // publishes real data.
        updateState(StateUpdate(ResultHolder(Result.success(null))))

        // Kind 1 replaces the whole state with a failure through `ErrorStateUpdater` kind 0. It
        // also passes the exception to `jalraRiaAnalytics.h` under "short_account".
        val error = ErrorCallback(this, 1)

        // Both exception adapters are given the same callback. Every load failure therefore ends
        // in `ErrorCallback` kind 1, whichever adapter receives it.
        launchCoroutine(
            RmExceptionConsumer(
                ErrorConsumerAdapter(2, error),
                ActiveOffersHolder(17, error)
            ),
            BrasaVoCoroutine(this, 0)
        )
    }

    override fun perform(event: CoreViewEvent) {
        // The cast is unchecked: any event that is not an `AccountPositionAction` throws
        // `ClassCastException` instead of being ignored.
        val viewEvent = event as AccountPositionAction
        if (viewEvent is EmailChanged) {
            val argument = viewEvent.email
            // The email-interaction event is sent only while `o` is false, and `o` is then set to
            // true. Later edits skip the event unless something else resets the flag.
            if (jalraRiaAnalytics.o.not()) {
                (jalraRiaAnalytics.p as AmplitudeActions).sendEvent(
                    "broker_invest_data_email_interaction",
                    mapOf(
                        "screen" to "invest_data_view"
                    )
                )
                
                jalraRiaAnalytics.o = true
            }
            // Every edit reaches the state, whether or not the analytics event was sent above.
            updateStateFromIo(
                EventAdapter(
                    10,
                    StringArgAction(argument, this)
                )
            )
        } else if (viewEvent == ViewEventObject.FIRST) {
            // `FIRST` goes back, `THIRD` reruns the same load as construction, and `SECOND` is the
            // continue tap. Any other `AccountPositionAction` does nothing.
            router.navigateBack()
        } else if (viewEvent == ViewEventObject.THIRD) {
            loadAccount()
        } else if (viewEvent == ViewEventObject.SECOND) {
            // The cast throws if the state is not a `StateUpdate`. A null result, as set at the
            // start of `loadAccount`, or a disabled button makes the tap a no-op.
            val currentState =
                (stateData as StateUpdate<*>).stateLce.data() as StateData?
            if (currentState != null && currentState.isNextButtonEnabled) {
                (jalraRiaAnalytics.p as AmplitudeActions).sendEvent(
                    "broker_invest_data_continue_tap",
                    mapOf(
                        "screen" to "invest_data_view"
                    )
                )
                // This state update is issued before the action launches. On failure, the reducer
                // in `ErrorCallback` kind 0 follows it.
                updateStateFromIo(
                    EventAdapter(
                        10,
                        ReducerLambda(24)
                    )
                )
                val error = ErrorCallback(this, 0)
                // The action receives the `StateData` captured at the tap, not a later read of the
                // state.
                val action = ActionAdapterK(this, currentState, null, 1)
                launchCoroutine(
                    ErrorConsumerAdapter(3, error),
                    action
                )
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
