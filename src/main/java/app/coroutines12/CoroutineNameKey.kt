package app.coroutines12

import kotlin.coroutines.CoroutineContext

/**
 * Context key under which a [CoroutineName] is stored.
 */
class CoroutineNameKey : CoroutineContext.Key<CoroutineName>
