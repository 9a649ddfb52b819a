/*
 * Acts as a ValueAnimator update listener whose kind picks the work done on each frame. Kinds 0
 * and 1 recolour a TickerView through TickerAnimator.animateColor, and any other kind feeds the
 * animated fraction into a side sheet's margin layout params. Owner, list and view are cast per
 * kind, so they must match it.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.google.android.material.sidesheet.SideSheetBehavior
import ru.telvoro.elrarix.ui.view.ticker.TickerAnimator
import ru.telvoro.elrarix.ui.view.ticker.TickerView

class AnimatorUpdateHandler
constructor(
    private val owner: Any,
    private val list: Any?,
    private val value: Int,
    private val view: View,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    // Ticker colour update from the current text colour towards the given colour.
    constructor(tickerAnimator: TickerAnimator, colors: ArrayList<*>, tickerView: TickerView, percent: Int) : this(
        owner = tickerAnimator,
        list = colors,
        value = percent,
        view = tickerView,
        kind = 0,
    )

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val tickerAnimator = owner as TickerAnimator
                val colors = list as ArrayList<*>
                val tickerView = view as TickerView

                // The text colour is read again on each frame, and kind 0 passes it before value.
                tickerAnimator.animateColor(colors, tickerView.getTextColor(), value, tickerView)
            }

            1 -> {
                val tickerAnimator = owner as TickerAnimator
                val colors = list as ArrayList<*>
                val tickerView = view as TickerView

                // Kind 1 swaps that order, passing value first and the current text colour second.
                val end = tickerView.getTextColor()
                tickerAnimator.animateColor(colors, value, end, tickerView)
            }

            else -> {
                val sideSheetBehaviour = owner as SideSheetBehavior<*>
                val layoutParams = list as ViewGroup.MarginLayoutParams


                val v = animator.animatedFraction
                sideSheetBehaviour.o.a0(layoutParams, sh.a_2.c(v, value, 0))

                // A new layout is requested on every frame, so the view is laid out again with its
                // current layout params.
                view.requestLayout()
            }
        }
    }

}
