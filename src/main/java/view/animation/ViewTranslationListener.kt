/*
 * Listens to a ValueAnimator and copies its current Int value into translationY of every view held
 * by the given scroll listener. Both branches of type apply the same update.
 */
package view.animation

import android.animation.ValueAnimator

class ViewTranslationListener(
    val scrollListener: VisibilityChangeRecyclerOnScrollListener,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // The cast needs the animator to produce Int values; any other value type throws
                // ClassCastException here.
                val value = animation.animatedValue as Int
                scrollListener.views.forEach {
                    it.translationY = value.toFloat()
                }
            }
            else -> {
                val value = animation.animatedValue as Int
                scrollListener.views.forEach {
                    it.translationY = value.toFloat()
                }
            }
        }
    }
}
