package app.gift.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import app.navbar.NavBarTitles
import animation.v_2
import androidx.compose.animation.core.FastOutLinearInEasing

/**
 * Runs the animation selected by [mode] on [target]. [enabled] either picks the
 * target value (1f or 0f) or decides whether the animation runs at all.
 */
internal class AnimationSuspendLambda(
    private val target: Animatable<Float, *>?,
    private val enabled: Boolean,
    private val mode: Int,
) {
    /**
     * Every mode except 4 needs a non-null target; mode 4 does nothing when target is null.
     */
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                target!!.animateTo(if (enabled) 1f else 0f, animationSpec = tween(150, easing = FastOutLinearInEasing))
            }
            // Modes 1 and 2 only ever animate up to 1f; when disabled they leave the value where
            // it is.
            1 -> {
            if (enabled) target!!.animateTo(1f, animationSpec = TweenSpec(durationMillis = 600))
        }
            2 -> {
            if (enabled) target!!.animateTo(1f, animationSpec = TweenSpec(durationMillis = 300))
        }
            3 -> {
            target!!.animateTo(
                targetValue = if (enabled) 1f else 0f,
                animationSpec = NavBarTitles.titleAnimationSpec(),
            )
        }
            4 -> {
                target
                    ?.animateTo(
                        targetValue = if (enabled) 1f else 0f,
                        animationSpec = NavBarTitles.titleAnimationSpec(),
                    )
            }
            5 -> {
                target!!.animateTo(if (enabled) 1f else 0f, tween(150, easing = FastOutLinearInEasing))
            }
            else -> {
                // The shake plays only when enabled: three legs of 100 ms each, about 300 ms in
                // all.
                if (!enabled) return
                // Shake: swing to one side, to the other, then back to rest.
                val spec = tween<Float>(100, easing = v_2.c)
                // Each animateTo suspends until its leg ends, so the legs run strictly in order.
                target!!.animateTo(8f, spec)
                target.animateTo(-8f, spec)
                target.animateTo(0f, spec)
            }
        }
    }
}
