/*
 * Displays IconDetailCellItem values in an icon detail cell and sends each cell's click event to
 * the onClick callback given to the constructor. The adapter calls onViewCreated once per new
 * holder to add a click listener. It calls bindItem on each bind to store the item on the holder
 * and copy its fields onto the ViennaIconDetailCell. The listener reads the holder's current item
 * at click time, so it follows the item that is bound at that moment.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonIconDetailCellBinding
import ru.telvoro.uiext.getColorOf
import androidx.core.content.ContextCompat

class IconDetailCellDelegate(
    internal val onClick: (Any?) -> Any?,
) : DelegateAdapter2<DelegateAdapter.ItemType, RcapitalcommonIconDetailCellBinding>() {

    override val inflater = IconDetailCellInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is IconDetailCellItem

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonIconDetailCellBinding>, item: DelegateAdapter.ItemType) {
        item as IconDetailCellItem

        // The item is handed to the holder before the views are filled, because the click listener
        // in onViewCreated reads holder.item.
        holder.bind(item)

        holder.binding.run {
            with(iconDetailCell) {
                // The style is applied before the other properties are set, so the title, colors
                // and icon set below are not replaced by the style's values.
                setStyle(item.style)
                title = item.title
                titleColor = this.getColorOf(item.titleTextColorRes)
                description = item.description
                descriptionColor = this.getColorOf(item.descriptionTextColorRes)
                isSubHeadlineMode = item.isSubHeadlineMode
                // A null iconRes sets the icon to null, which clears any drawable left from an
                // earlier item on a reused view.
                icon = item.iconRes?.let { ContextCompat.getDrawable(context, it) }
                iconText = item.iconText
            }
            // The background is cleared on every bind, whatever the item holds.
            root.background = null
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<RcapitalcommonIconDetailCellBinding>) {
        // If the holder's item is not an IconDetailCellItem or has no onClickEvent, a click does
        // nothing. The callback's return value is ignored.
        holder.binding.iconDetailCell.setOnClickListener {
            (holder.item as? IconDetailCellItem)?.onClickEvent?.let { onClick.invoke(it) }
        }
    }
}
