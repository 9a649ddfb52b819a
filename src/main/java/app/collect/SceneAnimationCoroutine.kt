/*
 * Packs several scene-animation suspend bodies into one function object, and the variant code
 * chooses which body invoke runs against the stored receiver, threshold and payload. Variants 0, 2
 * and 3 animate a runner or an Animatable toward the threshold. Variant 1 loops frame callbacks
 * for a holder. Any other code falls through to a branch that either animates or prepares a
 * runner, depending on the threshold. Receiver and payload are untyped and cast per variant, so
 * the variant must match what was stored.
 */
package app.collect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.b1_2
import androidx.navigation3.scene.Scene
import animation.AnimationDurations
import animation.ComposableHolder
import animation.LifecycleTaskRunner
import app.coroutines12.CoroutineScopeUtils
import app.dispatch4.CacheEntryEditor
import app.navigation15.NavEntry
import app.squircle.compose.SquircleLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class SceneAnimationCoroutine(
    private val receiver: Any?,
    private val threshold: Float,
    private val payload: Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 4 matches no case in the when, so it reaches the threshold-based fallback below.
     */
    constructor(threshold: Float, runner: LifecycleTaskRunner, entry: NavEntry) :
        this(runner, threshold, entry, 4)

    /**
     * Variant 1 reads only the holder, so the receiver and threshold are left unused.
     */
    constructor(holder: ComposableHolder) : this(null, 0.0f, holder, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val runner = receiver as LifecycleTaskRunner

                val threshold = threshold
                val payload = payload as Scene<*>
                runner.animate(threshold, payload)
                return
            }
            1 -> {
                val scale = AnimationDurations.durationScale(scope.coroutineContext)
                // Runs one frame callback per frame while the scope is active
                while (CoroutineScopeUtils.isActive(scope)) {
                    val callback = SquircleLambda(payload as ComposableHolder, scale, 1)
                    b1_2.a(coroutineContext).h(callback)
                }
                return
            }
            2 -> {
                val editor = receiver as CacheEntryEditor

                val threshold = threshold
                val payload = payload as AnimationSpec<Float>
                (editor.sink as Animatable<Float, AnimationVector1D>).animateTo(threshold, payload)
                return
            }
            3 -> {
                val animatable = receiver as Animatable<Float, AnimationVector1D>

                val threshold = threshold
                val payload = payload as FiniteAnimationSpec<Float>
                animatable.animateTo(threshold, payload)
                return
            }
        }

        val runner = receiver as LifecycleTaskRunner

        val threshold = threshold
        // A positive threshold animates toward the runner's current size, and zero prepares the
        // entry instead. A negative threshold does neither.
        if (threshold > 0.0f) {
            runner.animate(threshold, runner.sizeState.value)
        }

        if (threshold == 0.0f) {
            runner.prepare(payload as NavEntry)
        }
    }
}
