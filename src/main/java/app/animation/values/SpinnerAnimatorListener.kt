/*
 * A per-frame update listener serving two callbacks, chosen by mode. Mode 0 moves a
 * ViennaSpinner's arc using the animated angle and the spinner's rotationOffset, then redraws it.
 * Any other mode refreshes a z_2 callback. The callback must have the type its mode expects, or
 * the cast fails.
 */
package app.animation.values

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.airbnb.lottie.a_2
import com.airbnb.lottie.c_2
import com.airbnb.lottie.z_2
import ru.telvoro.alrazo.widget.ViennaSpinner

class SpinnerAnimatorListener(
    private val callback: Drawable.Callback,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val spinner = callback as ViennaSpinner
                val valueAnimator = animation.animatedValue as Float
                val offset = spinner.rotationOffset
                // Example: animated value 90, offset 30 and maxSweepAngle 270 give startAngle 120
                // and sweepAngle 240.
                spinner.startAngle = valueAnimator + offset
                spinner.sweepAngle = spinner.maxSweepAngle - offset
                spinner.invalidate()
            }
            else -> {
                val lottieDrawable = callback as z_2
                val enableMergePaths = lottieDrawable.b0
                // b0 is used when it is non-null; otherwise c_2.a is used.
                val useMergePathsForCurrentDrawable = enableMergePaths ?: c_2.a
                // When the value equals a_2.ENABLED, the drawable only invalidates itself and E is
                // never called.
                if (useMergePathsForCurrentDrawable == a_2.ENABLED) {
                    lottieDrawable.invalidateSelf()
                    return
                }
                val platformCallback = lottieDrawable.E
                if (platformCallback != null) {
                    platformCallback.t(lottieDrawable.p.a())
                }
            }
        }
    }
}
