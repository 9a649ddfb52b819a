/*
 * Launches one AnimationSuspendLambda on the stored scope through CoroutineLauncher.launch, with
 * null, null and 3 as the other arguments. Variant 0 builds the lambda with a last argument of 3;
 * every other variant uses 4.
 */
package app.navbar

import app.animation.OffsetAnimator
import app.coroutines12.CoroutineLauncher
import app.gift.ui.AnimationSuspendLambda
import kotlinx.coroutines.CoroutineScope

// Launches the offset animation on [scope]; [variant] selects which animation the launched lambda runs.
class SelfEmployedActionLambda(
    val scope: CoroutineScope,
    val offset: OffsetAnimator,
    val isVisible: Boolean,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // Example: variant 2 falls into the else branch and passes 4, the same as variant 1.
        when (variant) {
            0 -> CoroutineLauncher.launch(
                scope,
                null,
                null,
                AnimationSuspendLambda(offset, isVisible, null, 3),
                3
            )
            else -> CoroutineLauncher.launch(
                scope,
                null,
                null,
                AnimationSuspendLambda(offset, isVisible, null, 4),
                3
            )
        }
    }
}
