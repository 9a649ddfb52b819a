package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope over a given context, as the app's scope helpers build it.
 */
class ContextScope(override val coroutineContext: CoroutineContext) : CoroutineScope {

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
