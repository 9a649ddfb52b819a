/*
 * Feeds each animator frame into one property of a `ViennaTextField`, chosen by `caseIndex`. The
 * animated value is cast to `Int` or `Float`, so the animator's value type must match the case.
 */
package app.sybeza.bindings

import ru.telvoro.alrazo.widget.input.ViennaTextField

class ViennaTextFieldAnimatorListener(private val field: ViennaTextField, private val caseIndex: Int) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: android.animation.ValueAnimator) = when (caseIndex) {
    0 -> {
        // Here the animated `Int` is used as the underline's background color.
        with(field) { underlineView.setBackgroundColor(valueAnimator.animatedValue as Int) }
        Unit
    }
    1 -> {
        with(field) { underlineView.scaleY = valueAnimator.animatedValue as Float }
        Unit
    }
    else -> {
        // Any `caseIndex` other than 0 or 1 animates the helper text's alpha.
        with(field) { helperTextView.alpha = valueAnimator.animatedValue as Float }
        Unit
    }
    }
}
