/*
 * Shares an app scope and a replay-free event flow; emissions with no collectors are lost.
 */
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class AppEventBus(
    val appScope: CoroutineScope
) {
    val eventChannel = MutableSharedFlow<Any>()
}
