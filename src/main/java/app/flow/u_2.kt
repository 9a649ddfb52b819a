package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/** Minified names of [FlowUtils] members still used by some callers. */
object u_2 {
    /** Event flow; see [FlowUtils.createEventFlow] for the defaults mask. */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        FlowUtils.createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    /** State holder starting at [value]. */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    /** Read-only view of an event flow. */
    @JvmStatic
    fun <T> f(flow: MutableSharedFlow<T>): Flow2<T> = SharedFlowView(flow)

    /** Read-only view of a state flow. */
    @JvmStatic
    fun <T> g(flow: MutableStateFlow<T>): Flow3<T> = StateFlowView(flow)

    /** First value of the flow. */
    suspend fun <T> n(flow: Flow<T>): T = flow.first()

    /** First value of the flow, or null when it completes empty. */
    suspend fun <T> u(flow: Flow<T>): T? = flow.firstOrNull()
}
