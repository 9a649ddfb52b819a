/*
 * Sets a ViennaSpinner's maxSweepAngle and rotationOffset, which SpinnerAnimatorListener reads
 * when it places the arc.
 */
package app.animation.values

import android.animation.ValueAnimator
import ru.telvoro.alrazo.widget.ViennaSpinner

class SpinnerUpdateListener(
    private val spinner: ViennaSpinner,
    private val startValue: Float,
    private val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        // While maxSweepAngle is below startValue, the sweep follows the animated value. After
        // that, the offset grows with animator's fraction; for example, 0.5 × (300 − 100) = 100.
        if (spinner.maxSweepAngle < startValue) {
            spinner.rotationOffset = 0.0f
            spinner.maxSweepAngle = progress
        } else {
            spinner.rotationOffset = animator.animatedFraction * (spinner.maxSweepAngle - startValue)
        }
    }
}
