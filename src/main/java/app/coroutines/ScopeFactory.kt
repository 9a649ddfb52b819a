package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Builds a scope on the given dispatcher with a SupervisorJob, so one failed child does not cancel
 * the others.
 */
object ScopeFactory {
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context + SupervisorJob())
}
