@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** Read-only hot flow of events, as handed out by interactors. */
interface Flow2<T> : SharedFlow<T>

/** Read-only view of any shared flow. */
internal class SharedFlowView<T>(private val source: SharedFlow<T>) : Flow2<T>, SharedFlow<T> by source

/** Minified name of [Flow2] still used by some callers. */
typealias b2_2<T> = Flow2<T>
