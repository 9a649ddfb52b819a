/*
 * Binds NamedValueItemType rows into the named-value layout: it sets the name and value texts,
 * plus a name color resolved from the item's resource id.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.presentation.ui.adapter.NamedValueItemType
import alrazo.cellbinding.NamedValueBinding
import androidx.core.content.ContextCompat

internal class NamedValueDelegate :
    DelegateAdapter2<DelegateAdapter.ItemType, NamedValueBinding>() {

    override val inflater: NamedValueInflater = NamedValueInflater.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is NamedValueItemType

    override fun bindItem(holder: BindingViewHolder<NamedValueBinding>, item: DelegateAdapter.ItemType) {
        item as NamedValueItemType
        with(holder.binding as NamedValueBinding) {
            nameView.text = item.name
            // ContextCompat.getColor resolves the id against the holder's context, so an id that
            // is not a color resource throws Resources.NotFoundException.
            nameView.setTextColor(ContextCompat.getColor(holder.context, item.nameTextColorResId))
            valueView.text = item.value
        }
    }
}
