/*
 * Adapts a DispatchingLambda to a FlowCollector, so each PermissionState the flow emits is passed
 * straight to that lambda in emission order.
 */
package app.notification

import melvolio.personalinfo.DispatchingLambda
import kotlinx.coroutines.flow.FlowCollector
import permissions.state.PermissionState

internal class FlowCollectorAdapter(
    private val state: DispatchingLambda
) : FlowCollector<PermissionState> {
    override suspend fun emit(value: PermissionState) {
        state.invoke(value)
    }
}
