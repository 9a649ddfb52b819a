package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring as springSpec
import androidx.compose.animation.core.tween as tweenSpecOf

/**
 * The library's tween and spring animation specs under the names their callers use. The overloads
 * taking a `mask` follow the library's `$default` functions: bit n set means argument n takes its
 * default (duration 300 ms, no delay, FastOutSlowIn easing; damping ratio 1, medium stiffness, no
 * visibility threshold).
 */
object AnimationSpecs {
    private const val DEFAULT_DURATION_MILLIS = 300

    private fun isDefault(mask: Int, bit: Int): Boolean = mask and (1 shl bit) != 0

    @JvmStatic
    fun <T> tween(
        durationMillis: Int = DEFAULT_DURATION_MILLIS,
        delayMillis: Int = 0,
        easing: Easing = FastOutSlowInEasing,
    ): TweenSpec<T> = tweenSpecOf(durationMillis, delayMillis, easing)

    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tweenSpecOf(
            if (isDefault(mask, 0)) DEFAULT_DURATION_MILLIS else durationMillis,
            if (isDefault(mask, 1)) 0 else delayMillis,
            if (isDefault(mask, 2) || easing == null) FastOutSlowInEasing else easing,
        )

    /** The same as [tween]. */
    @JvmStatic
    fun <T> tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, mask)

    /** The same as [tween]. */
    @JvmStatic
    fun <T> timed(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, mask)

    @JvmStatic
    fun <T> spring(
        dampingRatio: Float = Spring.DampingRatioNoBouncy,
        stiffness: Float = Spring.StiffnessMedium,
        visibilityThreshold: T? = null,
    ): SpringSpec<T> = springSpec(dampingRatio, stiffness, visibilityThreshold)

    @JvmStatic
    fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        springSpec(
            if (isDefault(mask, 0)) Spring.DampingRatioNoBouncy else dampingRatio,
            if (isDefault(mask, 1)) Spring.StiffnessMedium else stiffness,
            if (isDefault(mask, 2)) null else visibilityThreshold,
        )

    /** The same as [spring]. */
    @JvmStatic
    fun <T> animationSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(dampingRatio, stiffness, visibilityThreshold, mask)
}
