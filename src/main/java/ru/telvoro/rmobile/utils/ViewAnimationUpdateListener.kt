/*
 * Applies each frame of a ValueAnimator to one View. The integer mode passed at construction
 * decides what the animated value drives: the view's height, its background stroke colour, its
 * background fill colour, or its alpha.
 */
package ru.telvoro.rmobile.utils

import android.animation.ValueAnimator
import android.view.View
import app.carddesign.StrokedGradientDrawable

class ViewAnimationUpdateListener(private val mode: Int,
                                  private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val layoutParams = view.layoutParams
                layoutParams.height = animator.animatedValue as Int
                // Assigning layoutParams back to the view makes it lay out again, so the new
                // height takes effect.
                view.layoutParams = layoutParams
            }
            1 -> {
                // mutate() keeps this colour change off drawable state that other views loaded
                // from the same resource may share; the background must be a
                // StrokedGradientDrawable or the cast throws.
                val value = (animator.animatedValue as Int)
                (view.background.mutate() as StrokedGradientDrawable).setStrokeColor(value)
            }
            2 -> {
                val value = (animator.animatedValue as Int)
                (view.background.mutate() as StrokedGradientDrawable).setColor(value)
            }
            3 -> {
                val value = animator.animatedValue as Float
                view.alpha = value
            }
            else -> {
                view.alpha = animator.animatedValue as Float
            }
        }
    }
}
