/*
 * Answers the text context menu's queries for its data and for the rectangle it is anchored to,
 * using the lambdas and coordinator passed in. The rectangle comes from rectProvider and is cached
 * in lastAnchorRect, so the last good value is returned while detached or when the provider yields
 * null. Attach and detach write this node and its state into the shared coordinator, which
 * ContextMenuNodeElement.updateNode also rewrites when the coordinator is swapped.
 */
package app.blur

import app.data.DelegatingNode
import androidx.compose.ui.geometry.Rect
import app.menu.ContextMenuDataNodeMenuValues
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.k_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import textcontext.TextContextMenuData
import app.events6.TaggedDispatcher
import app.coroutines12.Job2

/**
 * A [DelegatingNode] that takes charge of computing the [TextContextMenuData] that should be
 * displayed, and computing the [Rect] that the menu should be anchored to.
 */
class ContextMenuDataNode(
    coordinator: TaggedDispatcher,
    lambda: suspend () -> Unit,
    onAttach: ((Any?) -> Any?)?,
    rectProvider: (LayoutCoordinates) -> Rect?,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, TextContextMenuDataProvider {

    var job: Job2? = null

    var coordinator: TaggedDispatcher = coordinator
    var lambda: suspend () -> Unit = lambda
    var onAttach: ((Any?) -> Any?)? = onAttach
    var rectProvider: (LayoutCoordinates) -> Rect? = rectProvider

    /**
     * Built once per node; P reads its current value on every call, so the menu data is taken at
     * query time.
     */
    val provider = k_2.g(ContextMenuDataNodeMenuValues(this, 3))
    /**
     * Starts at Rect.Zero, so a query before any non-null rectProvider result anchors at the zero
     * rect.
     */
    var lastAnchorRect = Rect.Zero

    /**
     * Example: the provider returns Rect(0, 0, 10, 10), then null; the second call returns Rect(0,
     * 0, 10, 10) again.
     */
    override fun I1(coordinates: LayoutCoordinates): Rect {
        if (!isAttached) return lastAnchorRect
        return rectProvider(coordinates).let {
            if (it == null) {
                return lastAnchorRect
            } else {
                lastAnchorRect = it
                lastAnchorRect
            }
        }
    }

    override fun P(): TextContextMenuData = provider.value

    /**
     * Goes through I1, so it shares I1's caching and fallback, and calling it can refresh
     * lastAnchorRect.
     */
    override fun v0(coordinates: LayoutCoordinates): Long =
        I1(coordinates).origin()

    override fun onAttached() {
        coordinator.state = AttachState.Attached
        coordinator.firstRef = this
    }

    /**
     * Clearing firstRef stops the coordinator from referring to a detached node.
     */
    override fun onDetached() {
        coordinator.state = AttachState.Detached
        coordinator.firstRef = null
    }
}
