/*
 * Makes a CoroutineScope closeable: close passes its context to CoroutineLauncher.cancel, with
 * null as the second argument.
 */
package app.scope2

import app.coroutines12.CoroutineLauncher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {

    override fun close() {
        CoroutineLauncher.cancel(coroutineContext, null)
    }
}
