/*
 * Wraps a targeted fling behavior, delegating each fling to it together with a `DispatchingLambda`
 * built from this behavior and the scroll scope. Afterwards it snaps a negligible leftover offset
 * back to the current index.
 */
package app.ui.dispatch3

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.runtime.State
import app.coroutines12.CoroutineLauncher
import app.ui.lambda2.DispatchingLambda
import kotlin.math.abs

class ScrollStateFlingBehavior(
    private val targetedBehavior: TargetedFlingBehavior,
    internal val scrollState: BalanceSource,
) : FlingBehavior


{
    // Returns the amount the delegate reports. The snap step below never changes it.
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val scope = this
        val amount = with(targetedBehavior) {
            scope.performFling(
                initialVelocity,
                DispatchingLambda(15, this@ScrollStateFlingBehavior, scope)
            )
        }

        // snap back to the current item when only a negligible offset is left
        if (scrollState.offsetFraction() != 0f && abs(scrollState.offsetFraction()) < 0.001) {
            val index = scrollState.currentIndex()
            // With the animation flag set, a reset task is launched in the layout result's
            // coroutine scope. The synchronous `scrollTo` still runs in both cases.
            if (scrollState.animationFlag.isSet()) {
                CoroutineLauncher.launch(
                    ((scrollState.layoutState as State<*>).value as ScrollLayoutResult).coroutineScope,
                    null,
                    null,
                    ScrollResetTask(scrollState, null, 2),
                    3
                )
            }
            // A leftover fraction of 0.0005 is snapped to offset 0 here, while 0.01 is left
            // untouched.
            scrollState.scrollTo(index, 0f, false)
        }

        return amount
    }


}
