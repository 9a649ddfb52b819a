/*
 * Every sendResult call launches a coroutine on this class's own default scope, which emits the
 * given PermissionState into the event flow held in channel, so the caller never has to suspend.
 */
package app.events7

import app.coroutines12.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import app.flow.FlowUtils
import permissions.state.PermissionState

class ResultDispatcher {

    val channel = FlowUtils.createEventFlow<PermissionState>(1, 0, null, 6)

    val scope = CoroutineScopeUtils.createDefaultScope()

    fun sendResult(result: PermissionState) {
        CoroutineLauncher.launch(
            scope = scope,
            block = { channel.emit(result) }
        )
    }

}
