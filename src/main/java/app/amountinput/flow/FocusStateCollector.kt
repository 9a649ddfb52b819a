package app.amountinput.flow

import app.utils.currentValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the received focus flag in the state; a missing flag counts as `true`.
 */
internal class FocusStateCollector(private val presenter: AmountInputViewModel): FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null flag is stored as true, marking the first input as focused.
        val isFirstFocused = value ?: true
        val state = currentValue(presenter.state())
        presenter.publishState(state.copy(isFirstFocused = isFirstFocused))
    }
}
