/*
 * Pairs a visibility flag with fixed enter and exit transitions, each a fade combined with a scale
 * over 100 ms. Equality and hashing cover the flag and both transitions, so two instances are
 * equal only when the flags match and both transitions compare equal.
 */
package alignment

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut

internal class VisibilityAnimation(val visible: Boolean) {

    /**
     * Fade and scale are joined with plus and run together on identical 100 ms tweens; exit
     * mirrors this with fade-out and scale-out.
     */
    val enter: EnterTransition = fadeIn(animationSpec = tween(durationMillis = 100)) + scaleIn(
        animationSpec = tween(durationMillis = 100),
    )

    val exit: ExitTransition = fadeOut(animationSpec = tween(durationMillis = 100)) + scaleOut(
        animationSpec = tween(durationMillis = 100),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibilityAnimation) return false
        if (visible != other.visible) return false
        if (enter != other.enter) return false
        if (exit != other.exit) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier combination over the same fields, in the same order as equals,
     * so equal instances produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = visible.hashCode()
        result = 31 * result + enter.hashCode()
        result = 31 * result + exit.hashCode()
        return result
    }

    override fun toString(): String =
        "AnimatedVisibility(visible=$visible, enter=$enter, exit=$exit)"
}
