/*
 * An adapter delegate that renders VerticalSpaceItem rows in a composite list. It claims items of
 * that type, compares them for list diffing, and on bind sets the row height from the item's dp
 * size and then applies or clears a background color. Horizontal margins are zeroed while vertical
 * margins are kept.
 */
package ui.spacing

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import resourceids.CompositeAdapterIds
import resourceids.ContainerViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.LayoutDelegateAdapter
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.getThemeColor

class VerticalSpaceDelegate : LayoutDelegateAdapter() {

    @LayoutRes
    override fun getLayoutRes() = CompositeAdapterIds.compositeadapter_item_vertical_space


    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is VerticalSpaceItem


    override fun checkItemsSame(
        oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType,
    ): Boolean {
        // Spacers of equal size count as the same row even if their colors differ; a color change
        // then shows up as changed content.
        return (oldItem as VerticalSpaceItem).sizeDp == (newItem as VerticalSpaceItem).sizeDp
    }


    override fun checkContentsSame(
        oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType,
    ): Boolean {
        return oldItem as VerticalSpaceItem == newItem as VerticalSpaceItem
    }


    override fun ContainerViewHolder.bindItem(item: DelegateAdapter.ItemType) {
        // The first component, destructured here as sizePx, is the item's sizeDp and is converted
        // to pixels below.
        val (sizePx, backgroundColorRes) = item as VerticalSpaceItem

        val view = itemView
        // This throws if the view has no layout params yet. The params are assigned back
        // afterwards so the view requests a new layout.
        val layoutParams = view.layoutParams!!

        layoutParams.height = sizePx.dpToPxInt()

        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(
                0.dpToPxInt(),
                it.topMargin,
                0.dpToPxInt(),
                it.bottomMargin
            )
        }

        view.layoutParams = layoutParams

        when (backgroundColorRes) {
            // Clearing the background stops a recycled view from keeping the color of a previous
            // item.
            null -> itemView.background = null
            else -> {
                val context = containerView.context
                view.setBackgroundColor(context.getThemeColor(backgroundColorRes))
            }
        }
    }
}
