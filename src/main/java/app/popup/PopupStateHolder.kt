/*
 * Keeps the popup's current PopupState and publishes it on two flows: a one-shot event stream and
 * a visibility state. setState records the state first and then updates both flows. SHOWING emits
 * true and CLOSED emits false on the event stream. NOT_DONE clears that stream's replay cache and
 * sets visibility to false. getState returns whatever was last stored, starting from NOT_DONE.
 */
package app.popup

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.popups.domain.PopupShowingStateHolder

internal class PopupStateHolder : PopupShowingStateHolder {

    private var state: PopupState = PopupState.NOT_DONE

    /**
     * With no replay and a one-slot buffer that drops the oldest value, tryEmit never fails or
     * suspends, and a subscriber that starts collecting later does not receive earlier events.
     */
    private val isPopupShowing = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val isShowingFlow = MutableStateFlow(false)

    override val events: SharedFlow<Boolean>
        get() = isPopupShowing.asSharedFlow()
    override val visibility: StateFlow<Boolean>
        get() = isShowingFlow.asStateFlow()

    override fun setState(state: PopupState) {
        this.state = state
        when (state) {
            PopupState.SHOWING -> {
                isPopupShowing.tryEmit(true)
                isShowingFlow.value = true
            }

            PopupState.CLOSED -> {
                isPopupShowing.tryEmit(false)
                isShowingFlow.value = true
            }

            PopupState.NOT_DONE -> {
                isPopupShowing.resetReplayCache()
                isShowingFlow.value = false
            }
        }
    }

    override fun getState() = state
}
