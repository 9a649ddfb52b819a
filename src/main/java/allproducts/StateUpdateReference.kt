/*
 * Wraps the view model's updateState as a function that takes a whole MainViewState.
 */
package allproducts

import ru.telvoro.mainv2.presentation.model.main.MainViewState

class StateUpdateReference(private val receiver: MainViewModel) : (MainViewState) -> Unit {
    override fun invoke(state: MainViewState) {
        receiver.updateState(newState = state)
    }
}
