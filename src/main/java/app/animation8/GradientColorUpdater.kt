/*
 * On each frame, blends the drawable's current fill toward startColor and its stroke toward
 * endColor by the animated fraction, so at fraction 1 both equal those colours. mutate keeps the
 * change off drawables that share its state.
 */
package app.animation8

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import app.carddesign.StrokedGradientDrawable

class GradientColorUpdater(
    private val evaluator: ArgbEvaluator,
    private val drawable: StrokedGradientDrawable,
    private val startColor: Int,
    private val endColor: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val mgd = drawable.mutate() as StrokedGradientDrawable

        val fraction = animation.animatedValue as Float
        val animatedColor = evaluator.evaluate(fraction, mgd.fillColor, startColor)
        mgd.setColor(animatedColor as Int)

        val toColor = evaluator.evaluate(animation.animatedValue as Float, mgd.strokeColor, endColor)
        mgd.setStrokeColor(toColor as Int)
    }
}
