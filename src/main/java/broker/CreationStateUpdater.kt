/*
 * Reducer that copies the previous state with the given order as its order: variants 0 to 3 store
 * it unchanged, and any other variant, negative ones included, stores a copy with
 * hasCommissionError set to false.
 */
package broker

import ru.telvoro.brinenor.presentation.model.OrderCreateState

/**
 * Puts [orderData] into the state; variant 4 also clears its commission error flag.
 */
class CreationStateUpdater(
    private val orderData: OrderCreateState.OrderDataState.Creation,
    private val variant: Int
) : (OrderCreateState) -> OrderCreateState {
    override fun invoke(previousState: OrderCreateState): OrderCreateState {
        return when (variant) {
            0 -> previousState.copy(order = orderData)
            1 -> previousState.copy(order = orderData)
            2 -> previousState.copy(order = orderData)
            3 -> previousState.copy(order = orderData)
            else -> previousState.copy(order = orderData.copy(hasCommissionError = false))
        }
    }
}
