/*
 * Supplies default press animation and disabled-background handling for cells. Implementers
 * provide the two animators and the two colours. The defaults build colour transitions between
 * those colours and install a ViennaTouchListener built on the cell.
 */
package ru.telvoro.alrazo.widget.cell

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation8.AnimationFactory
import vienna.listeners.ViennaTouchListener
import app.carddesign.StrokedGradientDrawable

interface ViennaAnimatableCell {

    val pressedAnimator: Animator
    val unPressedAnimator: Animator

    val cellBackgroundColor: Int
    val cellPressedBackgroundColor: Int

    /**
     * Colour transition from the resting to the pressed colour; createUnpressAnimator runs the
     * reverse.
     */
    fun createPressAnimator(view: View): AnimatorSet {
        return AnimationFactory.createColorTransitionSet(
            view,
            cellBackgroundColor,
            cellPressedBackgroundColor,
            null,
            null
        )
    }

    fun createUnpressAnimator(view: View): AnimatorSet {
        return AnimationFactory.createColorTransitionSet(
            view,
            cellPressedBackgroundColor,
            cellBackgroundColor,
            null,
            null
        )
    }

    fun setPressAnimator(view: View) {
        val touchListener = ViennaTouchListener(
            this,
            0
        )

        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(touchListener)
    }

    /** Keeps the normal background color while the layout is disabled. */
    fun updateDisabledBackground(layout: ConstraintLayout) {
        // mutate() stops the colour change from spreading to other drawables that share this one's
        // state; nothing here changes the colour back when the layout is enabled again.
        if (!layout.isEnabled) {
            layout.background.mutate().also { backgroundDrawable ->
                (backgroundDrawable as StrokedGradientDrawable)
                    .setColor(cellBackgroundColor)
            }
        }
    }
}
