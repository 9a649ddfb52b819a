/*
 * Maps the action-mode store state into its view state by copying the enabled flag and turning the
 * message list into a counter.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState

@ScreenScope
class DeliveryActionModeStateToViewState @Inject constructor() :
    (DeliveryActionModeStore.State) -> DeliveryActionModeViewState {

    override fun invoke(state: DeliveryActionModeStore.State): DeliveryActionModeViewState {
        // The counter equals the message count. An empty list gives 0, and a list of three
        // messages gives 3.
        return DeliveryActionModeViewState(
            isEnabled = state.enabled,
            counter = if (state.messages.isEmpty()) {
                0
            } else {
                state.messages.size
            }
        )
    }
}
