/*
 * Pairs a keyframe's vector value with its easing, with value-based equality, hashing and a string
 * form that reports a fixed arc mode.
 */
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

class VectorizedKeyframeSpecElementInfo<V : AnimationVector>(
    val vectorValue: V,
    val easing: Easing
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorizedKeyframeSpecElementInfo<*>) return false
        return vectorValue == other.vectorValue && easing == other.easing
    }

    /**
     * The trailing term is identical for every instance, so hashes stay consistent with equals,
     * which checks only vectorValue and easing.
     */
    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        // The arc mode is always 0
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
