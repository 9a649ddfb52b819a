/*
 * A suspend function object that moves an Int animatable between 0 (fully shown) and a hidden
 * offset of one full child height. Hiding uses the exit spec and showing uses the enter spec.
 */
package app.command

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import alrazo.snackbar.ViennaAnimatedVisibility

public class VisibilityAnimationLambda(private val animatable: Animatable<Int, AnimationVector1D>, private val height: Int, private val mode: Int) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        // Hidden position: above the content for mode 0, below it otherwise
        val hiddenOffset: Int = if (mode == 0) -height else height
        // Hiding first snaps to 0, so an exit always starts fully shown. With height 80 and mode 0
        // it runs from 0 to -80.
        if (!visible) {
            animatable.snapTo(0)
            animatable.animateTo(
                targetValue = hiddenOffset,
                animationSpec = ViennaAnimatedVisibility.getExitSpec()
            )
        } else {
            // Showing first snaps to the hidden offset, so an enter always starts fully hidden.
            // With height 80 and mode 1 it runs from 80 to 0.
            animatable.snapTo(hiddenOffset)
            animatable.animateTo(
                targetValue = 0,
                animationSpec = ViennaAnimatedVisibility.getEnterSpec()
            )
        }
    }
}
