@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Event flow its owner emits into; callers get the read-only [Flow2] view. */
interface MutableEventFlow<T> : MutableSharedFlow<T>, Flow2<T>

internal class MutableEventFlowImpl<T>(private val source: MutableSharedFlow<T>) :
    MutableEventFlow<T>, MutableSharedFlow<T> by source

/** New event flow with the given replay, extra buffer and overflow policy. */
fun <T> MutableEventFlow(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): MutableEventFlow<T> = MutableEventFlowImpl(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

/** Minified name of [MutableEventFlow] still used by some callers. */
typealias h2_2<T> = MutableEventFlow<T>
