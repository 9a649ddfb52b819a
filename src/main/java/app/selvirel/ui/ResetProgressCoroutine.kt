/*
 * Suspend callback that sets the current value of the holder's primary ClampedAnimatedState to 0f;
 * RepositScreen builds one for each holder.
 */
package app.selvirel.ui

import app.navbar.ClampedAnimatedState
import app.auth3.TaggedDelegate
import kotlinx.coroutines.CoroutineScope

class ResetProgressCoroutine(private val progressHolder: TaggedDelegate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (progressHolder.primary as ClampedAnimatedState).setCurrent(0f)
    }
}
