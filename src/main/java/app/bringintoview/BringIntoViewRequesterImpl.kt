package app.bringintoview

import androidx.compose.foundation.relocation.BringIntoViewRequester
import app.compose.util.bringIntoViewInAncestors
import collection.ChannelRegistry
import androidx.compose.ui.geometry.Rect

/**
 * [BringIntoViewRequester] that forwards each request to the nodes registered in [entries].
 */
internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    /**
     * The registry starts with room for 16 nodes.
     */
    val entries = ChannelRegistry(arrayOfNulls<BringIntoViewRequesterNode>(16))

    /**
     * Every registered node receives the same rect, and a null rect is passed on as null.
     */
    override suspend fun bringIntoView(rect: Rect?) {
        with(entries.items) {
            // Nodes are handled in registration order
            for (i in 0 until entries.size) {
                // The !! assumes every slot below entries.size is filled; a null slot throws.
                with(this[i]!!) {
                    bringIntoViewInAncestors(
                        computeRect = { rect })
                }
            }
        }
    }
}
