package app.animation.values

import android.animation.ValueAnimator
import ru.telvoro.alrazo.widget.ViennaCircularProgress

/**
 * Drives a ViennaCircularProgress from its animators: kind 0 moves the progress, any other kind
 * turns the arc.
 */
class CircularProgressListener(
    private val progressView: ViennaCircularProgress,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        if (kind == 0) {
            progressView.progress = value
        } else {
            progressView.rotation = value
        }
        progressView.invalidate()
    }
}
