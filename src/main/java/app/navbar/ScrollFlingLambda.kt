/*
 * Turns a fling velocity into one scrollBy call on the given Scroller, and the coroutine scope is
 * not used.
 */
package app.navbar

import com.google.android.play.core.appupdate.b
import kotlinx.coroutines.CoroutineScope
import scrolling.Scroller

class ScrollFlingLambda(val scroller: Scroller) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        scroller.scrollBy(b.p(0.0f, velocity))
    }

}
