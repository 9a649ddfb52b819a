/*
 * Makes a pulsing skeleton colour that moves from the start colour to the end colour in 1000 ms
 * and back, easing at both ends. It repeats until cancelled, and the listener receives each ARGB
 * value.
 */
package app.animation8

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.PathInterpolator
import app.resources8.ViennaColorIds
import androidx.core.content.ContextCompat

object SkeletonAnimations {

    val interpolator = PathInterpolator(0.42f, 0f, 0.58f, 1f)

    fun createSkeletonAnimator(context: Context, updateListener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {
        return ValueAnimator.ofArgb(
            ContextCompat.getColor(context, ViennaColorIds.skeletonStartColor),
            ContextCompat.getColor(context, ViennaColorIds.skeletonEndColor)
        ).apply {
            duration = 1000
            this.interpolator = SkeletonAnimations.interpolator
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(updateListener)
        }
    }
}
