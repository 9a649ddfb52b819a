/*
 * Slides a fixed set of views out of the way when a RecyclerView scrolls down and back when it
 * scrolls up. The distance and the hide and show animators are built lazily by AnimationSupplier
 * the first time they are used.
 */
package view.animation

import android.animation.ValueAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VisibilityChangeRecyclerOnScrollListener(
    @JvmField vararg val views: View
) : RecyclerView.OnScrollListener() {

    init {
        // views[0] serves as the reference position in onScrolled, so an empty set is rejected at
        // construction.
        if (views.isEmpty()) throw IllegalArgumentException("Views cannot be empty. Add at least one view in constructor VisibilityChangeRecyclerOnScrollListener")
    }

    @JvmField
    val translationDistance: Lazy<Int> = lazy { AnimationSupplier(this, 0).invoke() as Int }
    val hideAnimator: ValueAnimator by lazy { AnimationSupplier(this, 1).invoke() as ValueAnimator }
    val showAnimator: ValueAnimator by lazy { AnimationSupplier(this, 2).invoke() as ValueAnimator }

    // Hides the views when scrolling down and shows them again when scrolling up
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val slidingDistance = 10
        // For example, dy = 15 with the first view at 0 starts hiding. Cancelling the show
        // animator first stops both animators from writing translationY at once.
        if ((dy > slidingDistance) && !hideAnimator.isRunning && views[0].translationY <= 0) {
            showAnimator.cancel()
            hideAnimator.start()
        }
        // For example, dy = -15 while the first view is still moved down starts showing. A scroll
        // of 10 px or less in either direction changes nothing.
        if ((dy < -slidingDistance) && !showAnimator.isRunning && views[0].translationY > 0) {
            hideAnimator.cancel()
            showAnimator.start()
        }
    }
}
