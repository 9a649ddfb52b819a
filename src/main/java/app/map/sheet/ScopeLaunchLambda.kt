/*
 * Starts a ValueAnimationLambda in a new coroutine on the given scope, handing it this object's
 * target and the call's amount. The kind chooses the animation, and kinds 0 to 3 are forwarded
 * unchanged.
 */
package app.map.sheet

import app.coroutines12.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/** Lambda wrapper around launch { ... } that starts a [ValueAnimationLambda]. */
class ScopeLaunchLambda(
    private val target: Any,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope, amount: Float) {
        when (kind) {
            0 -> {
                CoroutineLauncher.launch(scope) { ValueAnimationLambda(amount, 0, target).invoke() }
            }
            1 -> {
                CoroutineLauncher.launch(scope) { ValueAnimationLambda(amount, 1, target).invoke() }
            }
            2 -> {
                CoroutineLauncher.launch(scope) { ValueAnimationLambda(amount, 2, target).invoke() }
            }
            3 -> {
                CoroutineLauncher.launch(scope) { ValueAnimationLambda(amount, 3, target).invoke() }
            }
            else -> {
                // Any other kind, such as 5 or -1, is sent as kind 7, which ValueAnimationLambda
                // routes to its BottomSheetState2 branch.
                CoroutineLauncher.launch(scope) { ValueAnimationLambda(amount, 7, target).invoke() }
            }
        }
    }
}
