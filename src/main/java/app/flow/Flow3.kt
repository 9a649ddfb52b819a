@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Read-only state: a [Flow2] that always has a current value. */
interface Flow3<T> : StateFlow<T>, Flow2<T>

/** Read-only view of any state flow. */
internal class StateFlowView<T>(private val source: StateFlow<T>) : Flow3<T>, StateFlow<T> by source
