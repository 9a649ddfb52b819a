/*
 * Tracks PoolingContainerListener objects on views through view tags and notifies them when a view
 * subtree is released. Each view gets an ItemListHolder under poolingContainerListenerHolderTag
 * the first time it is looked up. releasePoolingContainerViews walks the descendants of the given
 * view and calls onRelease on the listeners in each holder.
 */
package app.recycler.tags

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import helpers.AppHelpers

public object PoolingContainerUtils {
    public val isPoolingContainerTag: Int = PoolingContainerTags.is_pooling_container_tag
    public val poolingContainerListenerHolderTag: Int = PoolingContainerTags.pooling_container_listener_holder_tag

    public fun releasePoolingContainerViews(view: View) {
        for (descendantView in AppHelpers.getViewDescendants(view)) {
            val holder = getPoolingContainerHolder(descendantView)
            // Listeners are released from the last index down to index 0.
            for (i in holder.getItems().indices.reversed()) {
                (holder.getItems()[i] as PoolingContainerListener).onRelease()
            }
        }
    }

    private fun getPoolingContainerHolder(view: View): ItemListHolder {
        var holder = view.getTag(poolingContainerListenerHolderTag) as ItemListHolder?
        if (holder == null) {
            // A view without a holder gets an empty one attached, so even a release pass leaves
            // every visited descendant tagged.
            holder = ItemListHolder()
            view.setTag(
                poolingContainerListenerHolderTag,
                holder
            )
        }
        return holder
    }
}
