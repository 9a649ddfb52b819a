/*
 * Binds DescriptionItem values to the description cell that DescriptionCellInflater creates. The
 * adapter routes an item here only when isForViewType matches, and bindItem then writes the text
 * and the color.
 */
package ui.cells

import app.feature.di.setTextColorRes
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonDescriptionBinding

class DescriptionDelegate : DelegateAdapter2<DelegateAdapter.ItemType, RcapitalcommonItemCommonDescriptionBinding>() {

    override val inflater = DescriptionCellInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is DescriptionItem

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonItemCommonDescriptionBinding>, item: DelegateAdapter.ItemType) {
        // The cast relies on isForViewType having matched first, and a different item type would
        // throw ClassCastException.
        item as DescriptionItem
        holder.binding.description.text = item.description
        // The color is set on every bind, so a reused view never keeps the previous item's color.
        holder.binding.description.setTextColorRes(item.textColorRes)
    }
}
