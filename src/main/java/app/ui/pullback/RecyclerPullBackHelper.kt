/*
 * Holds the drag limits for pulling a RecyclerView and animates its vertical translation back to
 * rest.
 */
package app.ui.pullback

import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.uiext.dpToPx

class RecyclerPullBackHelper(viewToPull: RecyclerView) {

    val view: View = viewToPull

    val touchSlop: Int = ViewConfiguration.get(viewToPull.context).scaledTouchSlop
    /**
     * Before layout the height is 0, so a fallback of 40 is used; otherwise it is height plus top
     * padding. Either value is passed through dpToPx.
     */
    val maxPullDistance = with(viewToPull) {
        context.dpToPx(if (height == 0) 40F else height + paddingTop.toFloat())
    }
    val snapDistance = viewToPull.context.dpToPx(25f)

    var dragOffset: Float = 0f

    fun animateReset() {
        // A view pulled exactly to the maximum stays in place.
        if (view.translationY == maxPullDistance) return

        // Duration scales with distance: a translation equal to snapDistance takes 1000 ms, and
        // half of it takes 500 ms.
        val duration = (view.translationY / snapDistance * 1000).toLong()

        if (view.translationY == 0f) return

        view.animate()
            .translationY(0f)
            .setDuration(duration)
            .start()
    }
}
