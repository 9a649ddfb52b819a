/*
 * Implements a FlowCollector with two unrelated behaviours, chosen by an integer mode that each
 * public constructor fixes. The private constructor keeps its arguments in untyped fields, and
 * emit casts them back according to the mode. Mode 0 passes a true Boolean downstream only while
 * enabled and the pagination state is IDLE. Any other mode waits for PermissionStatus.GRANTED and
 * then restarts the incoming-call service manager.
 */
package app.talbenia.ui

import incomingcall.IncomingCallStarter
import kotlinx.coroutines.flow.FlowCollector
import permission.PermissionStatus
import ru.telvoro.talbenia.presentation.model.PaginationState

// Mode 0 forwards pagination triggers downstream; mode 1 restarts the incoming call service once permission is granted.
@Suppress("UNCHECKED_CAST")
class IncomingCallCollector private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val first: Any?,
    private val extra: Any?,
) : FlowCollector<Any?> {

    constructor(
        downstream: FlowCollector<Any?>,
        isActive: Boolean,
        state: PaginationState,
    ) : this(0, isActive, downstream, state)

    constructor(
        router: IncomingCallStarter,
        callVersion: Map<String, Any?>,
        delayBeforeDestroy: Boolean,
    ) : this(1, delayBeforeDestroy, router, callVersion)

    override suspend fun emit(value: Any?) {
        // Only 0 is treated specially, so any other mode falls into the permission branch.
        when (mode) {

            0 -> {
                val isActive = enabled
                val downstream = first as FlowCollector<Any?>
                val state = extra as PaginationState
                // A value that is not a Boolean throws here. The state was captured at
                // construction, so a later state change needs a new collector.
                if (value as Boolean && isActive && state == PaginationState.IDLE) {
                    downstream.emit(value)
                }
            }

            else -> {
                // Statuses other than GRANTED are ignored, so repeated denials do nothing.
                if (value as PermissionStatus == PermissionStatus.GRANTED) {
                    val router = first as IncomingCallStarter
                    val callVersion = extra as Map<String, Any?>
                    val delayBeforeDestroy = enabled
                    val manager = router.serviceManager
                    // The running service is stopped first so that start runs again with the
                    // current map and flag.
                    manager.stopService()
                    manager.start(callVersion, delayBeforeDestroy)
                }
            }
        }
    }
}
