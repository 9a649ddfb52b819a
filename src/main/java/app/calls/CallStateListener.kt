/*
 * Turns the SDK's CallListener callbacks into CallState values written to the wrapper's shared
 * callStateFlow. Three callbacks convert the Call with toRaw, and one resets the state to Idle.
 */
package app.calls

import app.download.mapping2.toRaw
import com.dorrarex.whocalls.externalapi.Call
import com.dorrarex.whocalls.externalapi.CallListener
import kotlinx.coroutines.flow.update
import ru.telvoro.phonecallsdetector.domain.entity.CallState

class CallStateListener(
    private val wrapper: SdkWrapperImpl
): CallListener {
        override fun a() {
            // Uses update because Idle reuses the call held by the current state, so a reset keeps
            // the last call's data.
            wrapper.callStateFlow.update {
                CallState.Idle(call = it.call)
            }
        }

        override fun b(call: Call) {
            wrapper.callStateFlow.value = CallState.Offhooked(call = call.toRaw())
        }

        override fun c(call: Call) {
            wrapper.callStateFlow.value = CallState.Ended(call = call.toRaw())
        }

        override fun d(call: Call) {
            wrapper.callStateFlow.value = CallState.Ringing(call = call.toRaw())
        }
    }
