/*
 * Hands owner to an AccrualsByInnViewModel: observer 0 treats it as a new state, and any other
 * value treats it as a success-screen event.
 */
package garlavex.flow

import ru.telvoro.garlavex.presentation.model.AccrualsByInnState
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

class EventCollector(val observer: Int, val owner: Any?, val lifecycleOwner: AccrualsByInnViewModel) {
    fun collect() {
        when (observer) {
            // In either branch, an owner of the wrong type throws ClassCastException.
            0 -> {
                (owner as AccrualsByInnState).let { state -> lifecycleOwner.state.n(state) }
            }
            else -> {
                (owner as SuccessScreenEvent).let { event -> when (event) {
                    is SuccessScreenEvent.SuccessScreenClosed -> lifecycleOwner.loadAccruals()
                    else -> Unit
                }}
            }
        }
    }
}
