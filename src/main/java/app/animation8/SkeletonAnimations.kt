package app.animation8

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.PathInterpolator
import app.resources8.ViennaColorIds
import app.common.ui.c_2

object SkeletonAnimations {

    /**
     * Symmetric ease-in-out curve, so the pulse slows at both colours.
     */
    val interpolator = PathInterpolator(0.42f, 0f, 0.58f, 1f)

    fun createSkeletonAnimator(context: Context, updateListener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {
        return ValueAnimator.ofArgb(
            c_2.getColor(context, ViennaColorIds.skeletonStartColor),
            c_2.getColor(context, ViennaColorIds.skeletonEndColor)
        ).apply {
            duration = 1000
            this.interpolator = SkeletonAnimations.interpolator
            // REVERSE with INFINITE swings start→end→start, one second each way, until the
            // animator is cancelled.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(updateListener)
        }
    }
}
