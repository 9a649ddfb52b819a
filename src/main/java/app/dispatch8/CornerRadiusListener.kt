/*
 * Keeps the rounded background's top corners at a fixed radius and animates its bottom corners. On
 * each animator frame it writes both into the fragment's shared cornerRadii array and reapplies
 * that array to the background.
 */
package app.dispatch8

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesFragment

class CornerRadiusListener(
    val fragment: QuotesFragment,
    val radius: Float,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast expects a Float animator such as ofFloat.
        val animatedValue = valueAnimator.animatedValue as Float
        fragment.cornerRadii[0] = radius
        fragment.cornerRadii[1] = radius
        fragment.cornerRadii[2] = radius
        fragment.cornerRadii[3] = radius

        // In GradientDrawable order, 0–3 are the top corner x/y pairs and 4–7 the bottom pairs.
        fragment.cornerRadii[4] = animatedValue
        fragment.cornerRadii[5] = animatedValue
        fragment.cornerRadii[6] = animatedValue
        fragment.cornerRadii[7] = animatedValue

        // применяем анимированные радиусы скругления к фону
        fragment.binding.roundedBackground.background = fragment.binding.roundedBackground.background?.mutate().also {
            (it as? GradientDrawable)?.run {
                cornerRadii = fragment.cornerRadii
            }
        }
    }
}
