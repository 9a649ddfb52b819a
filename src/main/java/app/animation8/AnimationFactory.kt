/*
 * Builds colour and scale animators for views and StrokedGradientDrawable instances, and starts
 * none of them, so the caller decides when to run each. The colour animators write into their
 * target on every frame through update listeners. The transition set drives one or two ARGB
 * animators into ViewAnimationUpdateListener for one view, and the scale animator moves X and Y
 * scale together.
 */
package app.animation8

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.PathInterpolator
import app.carddesign.StrokedGradientDrawable
import ru.telvoro.rmobile.utils.ViewAnimationUpdateListener

object AnimationFactory {

    /**
     * A cubic Bézier easing through control points (0,0) and (0.58,1): progress rises and then
     * slows into the end.
     */
    val interpolator = PathInterpolator(0.0f, 0.0f, 0.58f, 1f)

    fun createGradientAnimator(
        viennaColorGradientDrawable: StrokedGradientDrawable,
        startColor: Int,
        endColor: Int,
        durationMillis: Long
    ): ValueAnimator {

        // Runs only from 0 to 1; GradientColorUpdater turns each fraction into fill and stroke
        // colours.
        val gradientAnimator = ValueAnimator.ofFloat(0f, 1f)
        val evaluator = ArgbEvaluator()

        return gradientAnimator.apply {
            duration = durationMillis
            addUpdateListener(GradientColorUpdater(evaluator, viennaColorGradientDrawable, startColor, endColor))
        }
    }

    fun createSolidColorAnimator(
        viennaColorGradientDrawable: StrokedGradientDrawable,
        targetColor: Int
    ): CurrentColorAnimator {
        // Reads the drawable's current fill colour
        val getCurrentColor: () -> Any? = { viennaColorGradientDrawable.fillColor }
        return CurrentColorAnimator(
            getCurrentColor,
            targetColor,
        ).apply {
            // Seeds values from the fill colour at creation. CurrentColorAnimator.start reads it
            // again, so a later start begins from the drawable's colour at that moment. fillColor
            // must be a non-null Number or the cast throws.
            setIntValues((getCurrentColor.invoke() as Number).toInt(), targetColor)
            setEvaluator(
                ArgbEvaluator()
            )
            duration = 300
            addUpdateListener { viennaColorGradientDrawable.setColor(it.animatedValue as Int) }
        }
    }

    fun createColorTransitionSet(
        viewWithViennaGradientColorDrawable: View,
        startColor: Int,
        endColor: Int,
        startColor2: Int?,
        endColor2: Int?
    ): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animators = buildList {
            // The second animator exists only when both second colours are non-null; otherwise
            // only the pair fed to listener 2 runs.
            if (startColor2 != null && endColor2 != null) {
                add(
                    ValueAnimator.ofArgb(startColor, endColor)
                        .apply {
                            duration = 300
                            addUpdateListener(ViewAnimationUpdateListener(2, viewWithViennaGradientColorDrawable))
                        }
                )
                add(
                    ValueAnimator.ofArgb(startColor2, endColor2)
                        .apply {
                            duration = 300
                            addUpdateListener(ViewAnimationUpdateListener(1, viewWithViennaGradientColorDrawable))
                        }
                )
            } else {
                add(
                    ValueAnimator.ofArgb(startColor, endColor)
                        .apply {
                            duration = 300
                            addUpdateListener(ViewAnimationUpdateListener(2, viewWithViennaGradientColorDrawable))
                        }
                )
            }
        }
        // All animators run in parallel over the same 300 ms.
        animatorSet.playTogether(animators)
        return animatorSet
    }

    fun createScaleAnimator(
        view: View,
        targetScale: Float,
        durationMillis: Long?
    ): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, targetScale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, targetScale)
        ).apply {
            // With one value per holder, each scale animates from the view's current value to
            // targetScale; a null durationMillis makes !! throw.
            duration = durationMillis!!
        }
    }
}
