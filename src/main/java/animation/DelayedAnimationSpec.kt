@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.StartDelayVectorizedAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

/**
 * An [AnimationSpec] that wraps the given [animationSpec] together with [delayMillis].
 *
 * @param T: The type of the animation values.
 *
 * @param animationSpec: The wrapped animation.
 * @param delayMillis: the delay passed on to the vectorized animation.
 */
class DelayedAnimationSpec<T>(
    animationSpec: FiniteAnimationSpec<T>,
    val delayMillis: Long
) : AnimationSpec<T> {
    /**
     * Held with the wider AnimationSpec type, though the constructor accepts only finite specs.
     */
    val animationSpec: AnimationSpec<T> = animationSpec

    override fun <V : AnimationVector> vectorize(typeConverter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> {
        // The wrapped spec is vectorized with the same converter and then delayed by delayMillis.
        return StartDelayVectorizedAnimationSpec(animationSpec.vectorize(typeConverter), delayMillis * 1_000_000L)
    }

    /**
     * Equal only to another DelayedAnimationSpec with the same delay and an equal wrapped spec.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec<*>) return false
        return other.delayMillis == delayMillis &&
                other.animationSpec == animationSpec
    }

    override fun hashCode(): Int {
        // For example, a wrapped spec hash of 1 with a delay of 0 gives 31.
        return 31 * animationSpec.hashCode() + delayMillis.hashCode()
    }
}
