/*
 * Serves several animator listener behaviors from one AnimatorListenerAdapter subclass, with type
 * choosing the branch and the two Any? fields cast per branch to the objects it needs. Type 0 adds
 * the animator to the transition's G at start, and at end removes it from G and from the cache.
 * Type 3 forwards start, cancel and end to a(), b() and c(). Types 1, 2 and 4 act only at end, and
 * type 5 sets an overlay drawable at start.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.drawerlayout.widget.DrawerLayout
import androidx.transition.Transition
import app.collection.MemoryCache2
import app.window.InsetsAnimation
import app.window.InsetsAnimationDispatcher
import com.google.android.material.circularreveal.CircularRevealWidget
import com.google.android.material.navigation.NavigationView
import ru.telvoro.elrarix.ui.view.ticker.TickerColumn
import ru.telvoro.elrarix.ui.view.ticker.TickerView

class TypedAnimatorListener(
    val type: Int,
    val animator2: Any?,
    val animator: Any?,
) : AnimatorListenerAdapter() {

    /**
     * Builds a type 0 listener, storing the cache in animator2 and the transition in animator,
     * which is where the type 0 branches cast them from.
     */
    constructor(transition: Transition, cache: MemoryCache2) : this(0, cache, transition)

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            3 -> (animator2 as ViewPropertyAnimatorListener).b()
            else -> super.onAnimationCancel(animation)
        }
    }

    /**
     * Every type above 4 falls into the last branch and clears the circular-reveal overlay
     * drawable, undoing what type 5 set at start.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                (animator2 as MemoryCache2).remove(animation)
                (animator as Transition).G.remove(animation)
            }
            1 -> {
                val drawerLayout = animator2 as DrawerLayout
                drawerLayout.b(animator as NavigationView, false)
                // 0x99000000
                drawerLayout.setScrimColor(-1728053248)
            }
            2 -> {
                val tickerView = animator2 as TickerView
                // Each column's required width is reset to its current width before
                // relayoutIfNeeded, so the layout uses the widths reached at the end of the
                // animation; animator is run last.
                for (column in tickerView.columnManager.columns as ArrayList<TickerColumn>) {
                    column.refreshMetrics()
                    column.requiredWidth = column.currentWidth
                }
                tickerView.relayoutIfNeeded()
                tickerView.invalidate()
                (animator as com.google.android.material.textfield.b).run()
            }
            3 -> (animator2 as ViewPropertyAnimatorListener).c()
            4 -> {
                val insetsAnimation = animator2 as InsetsAnimation
                // The fraction is set to 1 before dispatchEnd, so end handlers read the final
                // fraction.
                insetsAnimation.impl.setFraction(1.0f)
                InsetsAnimationDispatcher.dispatchEnd(animator as View, insetsAnimation)
            }
            else -> (animator2 as CircularRevealWidget).setCircularRevealOverlayDrawable(null)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> (animator as Transition).G.add(animation)
            3 -> (animator2 as ViewPropertyAnimatorListener).a()
            5 -> (animator2 as CircularRevealWidget).setCircularRevealOverlayDrawable(animator as Drawable?)
            else -> super.onAnimationStart(animation)
        }
    }
}
