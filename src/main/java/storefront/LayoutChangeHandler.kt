/*
 * Runs one of four one-shot jobs when a view's layout changes, chosen by kind. Each job casts
 * target and payload to the types it expects. Every branch first removes the listener, so each
 * registration runs at most once. Kind 0 selects the storefront's current tab and attaches a tab
 * listener. Kind 1 shifts a header's icon view. Kind 2 places and shows a popover around the
 * laid-out view. Any other kind sets a list-detail fragment callback's enabled flag from the
 * sliding pane.
 */
package storefront

import android.view.View
import android.widget.LinearLayout

import androidx.navigation.fragment.AbstractListDetailFragment
import androidx.slidingpanelayout.widget.SlidingPaneLayout

import app.overlay.ArrowPositionUpdater
import app.overlay.Popover
import app.overlay.Side

import app.window.LayoutObserver
import app.window.PopoverPositionListener

import viewbinding3.ProductPropositionBinding

import ru.telvoro.elrarix.ui.view.QualaNorHeaderView
import ru.telvoro.storefront.presentation.ui.fragment.StorefrontFragment
import ru.telvoro.uiext.dpToPx

import storefrontbinding.StorefrontBinding

/**
 * The casts of target and payload are unchecked, so a pair that does not match kind throws
 * ClassCastException during layout.
 */
class LayoutChangeHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                view.removeOnLayoutChangeListener(this)
                val storefront = target as StorefrontFragment
                // The tab is selected before the listener is added, so this first selection posts
                // no StorefrontClickTab update.
                StorefrontFragment.selectCurrentTab(storefront)
                (payload as StorefrontBinding).tabLayout.addOnTabSelectedListener(
                    StorefrontTabSelectedListener(storefront)
                )
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                val header = target as QualaNorHeaderView
                val binding = payload as ProductPropositionBinding
                // Width plus 24 dp: if dpToPx(24) returns 48, a 100 px icon view gives 148. The
                // result is stored on the header and reused as the icon's translation.
                header.buttonTranslationX = (binding.iconView as LinearLayout).width + dpToPx(24)
                (binding.iconView as LinearLayout).translationX = header.buttonTranslationX
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                val popover = target as Popover
                val padding = popover.padding
                val location = popover.locationOnScreen
                // Fills the popover's reused array, so its first and last entries are the view's
                // screen x and y.
                view.getLocationOnScreen(location)
                val viewX = location.first()
                val viewY = location.last()
                val arrow = popover.bubbleView
                val resolved = payload as Side
                Popover.applyArrowDirection(popover, arrow, resolved)
                Popover.updateSize(popover, resolved, viewX, view.width)
                popover.popupWindow.width
                val popup = popover.popupWindow
                // The arrow and size are first set for the requested side. Then resolveDirection
                // may choose another side from the view's y and the popup height, and only in that
                // case are they applied again.
                val fitted = Popover.resolveDirection(popover, resolved, viewY, popup.height)
                if (fitted != resolved) {
                    Popover.applyArrowDirection(popover, arrow, fitted)
                    Popover.updateSize(popover, fitted, viewX, view.width)
                }
                val bubble = popover.bubbleView
                val arrowUpdater = ArrowPositionUpdater(fitted, viewX, view, popover, viewY)
                // Watches the bubble's layout so the arrow is positioned for the final side.
                LayoutObserver.observe(
                    bubble,
                    PopoverPositionListener(bubble, bubble, popover, arrowUpdater, 2)
                )
                // Offsets are relative to the view's bottom-left corner, where showAsDropDown
                // anchors. For BOTTOM, a 200 px view and a 120 px popup give x = 100 - 60 = 40,
                // which centres the popup; y = -padding lifts it by padding.
                when (fitted) {
                    Side.BOTTOM -> {
                        popup.showAsDropDown(view, view.width / 2 - popup.width / 2, -padding)
                    }
                    // The vertical offset -view.height/2 - popup.height/2 centres the popup on the
                    // view's middle. LEFT puts the popup before the view, and RIGHT puts it after
                    // the view, each overlapping by padding.
                    Side.LEFT -> popup.showAsDropDown(view, padding - popup.width, -view.height / 2 - popup.height + popup.height / 2)
                    Side.RIGHT -> popup.showAsDropDown(view, view.width - padding, -view.height / 2 - popup.height + popup.height / 2)
                    // Lifts the popup by the view height plus its own height, so it sits above the
                    // view and overlaps it by padding.
                    Side.TOP -> popup.showAsDropDown(view, view.width / 2 - popup.width / 2, -view.height - popup.height + padding)
                }
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                val frag = target as AbstractListDetailFragment
                // The callback must already exist, since !! throws if it is null.
                val callback = frag.o!!
                val pane = payload as SlidingPaneLayout
                callback.isEnabled = pane.s && pane.d()
            }
        }
    }
}
