package broker

import kotlinx.coroutines.CoroutineScope

import app.velsavel.compose.StateUpdateFunction

import ru.telvoro.brinenor.presentation.model.OrderCreateState

/**
 * Loads the order form for the current security and side, applies it to the state
 * together with [creation] and recalculates the order.
 */
internal class OrderFormCoroutine(
    private val viewModel: OrderCreateViewModel,
    private val creation: OrderCreateState.OrderDataState.Creation
) : suspend (CoroutineScope) -> Unit {

    /**
     * placeOrderAsync is handed this coroutine's own scope together with the security id and side
     * from the current state.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val result = viewModel.repository.placeOrderAsync(
            viewModel.stateData.id,
            viewModel.stateData.side,
            coroutineScope
        )
        // The state is updated before recalculate(false), so the recalculation sees the loaded
        // form and [creation].
        viewModel.updateState(StateUpdateFunction(22, creation, result))
        viewModel.recalculate(false)
    }
}
