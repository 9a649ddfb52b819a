/*
 * Reacts to app bar scrolling on the portfolio screen by sliding the toolbar in or out, enabling
 * pull-to-refresh, and fading the content layout. fragment.renderPending records a slide-in, so
 * each slide-in is followed by at most one slide-out.
 */
package app.portfolio

import android.view.View
import android.view.animation.DecelerateInterpolator
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.min
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class ToolbarOffsetListener(
    private val fragment: PortfolioV2Fragment,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        val measuredHeight = fragment.viewBinding.toolbar.measuredHeight
        // verticalOffset goes from 0 when expanded down to -totalScrollRange; with range 300,
        // toolbar 100 and offset -250, 50 stays visible, which is below 100.
        if (totalScrollRange + verticalOffset < measuredHeight) {
            // the app bar has collapsed past the toolbar: slide the toolbar in
            val toolbar = fragment.viewBinding.toolbar
            if (toolbar.visibility != View.VISIBLE) {
                toolbar.clearAnimation()
                // The toolbar starts one toolbar height above its place so the animation slides it
                // down to 0.
                toolbar.translationY = -toolbar.measuredHeight.toFloat()
                toolbar.show()
                fragment.renderPending = true
                toolbar.animate().translationY(0.0f).setInterpolator(DecelerateInterpolator()).setDuration(150L).start()
            }
        } else {
            val toolbar = fragment.viewBinding.toolbar
            if (toolbar.visibility == View.VISIBLE) {
                val toolbar2 = fragment.viewBinding.toolbar
                if (fragment.renderPending) {
                    toolbar2.clearAnimation()
                    // Cleared before animating so that later offsets do not restart the slide-out.
                    fragment.renderPending = false
                    toolbar2.animate().translationY(-toolbar2.measuredHeight.toFloat()).setDuration(150L)
                        .setInterpolator(DecelerateInterpolator()).withEndAction { toolbar2.hide() }.start()
                }
            }
        }
        fragment.viewBinding.refreshLayout.isEnabled = verticalOffset >= 0
        val view = fragment.viewBinding.contentLayout
        val height = measuredHeight.toFloat()
        // With toolbar 100 and offset -40, alpha is 0.6; offsets past -100 are capped, giving 0.
        view.alpha = (height - min(abs(verticalOffset), measuredHeight)) / height
    }
}
