package filepicker

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import ge5.StepperAnimationListener
import ru.telvoro.elrarix.ui.view.ticker.TickerAnimator
import ru.telvoro.elrarix.ui.view.ticker.TickerColumn
import ui.animation.AnimatorUpdateHandler

/**
 * Runs when the ticker's colour flash towards [endColor] ends: the same [animator] plays the way
 * back, from [endColor] to the view's text colour over [columns], and its own end clears the
 * ticker's animating and enabled flags.
 */
class FilePickerLambda(
    private val animator: ValueAnimator,
    private val tickerAnimator: TickerAnimator,
    private val columns: ArrayList<TickerColumn>,
    private val endColor: Int,
    private val view: View,
) : (Animator?) -> Unit {
    override fun invoke(animation: Animator?) {
        // The listeners of the way there are replaced, so the end of the way back doesn't start it
        // again.
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.addUpdateListener(AnimatorUpdateHandler(tickerAnimator, columns, endColor, view, 1))
        animator.addListener(StepperAnimationListener(tickerAnimator, 2))
        animator.start()
    }
}
