package app.bringintoview

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import app.brokerage.DocumentsRepository
import app.coroutines12.runInScope
import app.coroutines3.ScrollAnimationHost
import app.data.ActivityStateHelper
import app.data.MenuItemsValue
import compose.layout.ModifierNode
import androidx.compose.ui.geometry.Rect

internal class BringIntoViewResponderNode :
    ModifierNode(),
    BringIntoViewModifierNode,
    LayoutAwareModifierNode {
    var coordinates: ScrollAnimationHost? = null

    /**
     * Set on first placement and never reset, so calculateRequest accepts any node that was placed
     * at least once.
     */
    var placed = false

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onPlaced(coordinates: LayoutCoordinates) {
        placed = true
    }

    override suspend fun b1(childCoordinates: MenuItemsValue, boundsProvider: DocumentsRepository) {
        // Bounds are computed lazily, each time parentRect is invoked, so every call sees the
        // current layout.
        val parentRect = { calculateRequest(this, childCoordinates, boundsProvider) }
        runInScope {
            // Nothing happens while coordinates is null.
            coordinates?.bringChildIntoView(childCoordinates, boundsProvider, parentRect)
        }
    }

    companion object {
        // Maps the bounds from boundsProvider into this node; null while this node is
        // detached or not yet placed, the child is detached or no bounds are given.
        fun calculateRequest(
            node: BringIntoViewResponderNode,
            childCoordinates: MenuItemsValue,
            boundsProvider: DocumentsRepository
        ): Rect? = with(node) {
            if (!isAttached || !placed) {
                return null
            }

            // This runs only after the attached and placed checks have passed.
            val parentCoordinates = ActivityStateHelper.requireCoordinates(node)
            if (!childCoordinates.node().isAttached) {
                return null
            }

            // A non-null result that is not a Rect throws ClassCastException; a null result
            // returns null.
            val srcBounds = boundsProvider.invoke() as Rect? ?: return null
            val boundsInMe = localBoundsInView(parentCoordinates, childCoordinates, srcBounds)

            return boundsInMe
        }
    }
}
