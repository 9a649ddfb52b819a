/*
 * Describes a spring animation by damping ratio, stiffness and an optional visibility threshold,
 * and turns it into a VectorizedSpringSpec for a given converter; the defaults are damping 1f and
 * stiffness 1500f, and equality and hashing use all three values.
 */
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec

/**
 * Spring based animation spec defined by [dampingRatio], [stiffness] and an optional
 * [visibilityThreshold].
 */
class SpringAnimationSpec<T> @JvmOverloads constructor(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val visibilityThreshold: T? = null
) : FiniteAnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>):
        VectorizedFiniteAnimationSpec<V> {
        // A null threshold stays null; otherwise the converter maps it into the same vector type
        // as the animation.
        val threshold = if (visibilityThreshold == null) null
        else converter.convertToVector(visibilityThreshold)
        return VectorizedSpringSpec(dampingRatio, stiffness, threshold)
    }

    override fun equals(other: Any?): Boolean {
        if (other is SpringAnimationSpec<*>) {
            // Two specs are equal only if damping, stiffness and threshold all match, whatever
            // their type parameter.
            return (other.dampingRatio == dampingRatio &&
                    other.stiffness == stiffness &&
                    other.visibilityThreshold == visibilityThreshold)
        }
        return false
    }

    override fun hashCode(): Int {
        // A null threshold seeds 0, so with the defaults the result is 31 * 1f.hashCode() +
        // 1500f.hashCode().
        var result = visibilityThreshold?.hashCode() ?: 0
        result = 31 * result + dampingRatio.hashCode()
        result = 31 * result + stiffness.hashCode()
        return result
    }
}
