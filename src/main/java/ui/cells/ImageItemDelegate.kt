package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import alrazo.cellbinding.IconPairBinding
import ru.telvoro.rcapitalcommon.presentation.ui.adapter.ImageItemType

/**
 * Binds ImageItemType rows. Only the right icon is set, from the item's drawable resource.
 */
class ImageItemDelegate :
    DelegateAdapter2<ImageItemType, IconPairBinding>() {
    override val inflater = ImageInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ImageItemType

    override fun bindItem(holder: BindingViewHolder<IconPairBinding>, entity: ImageItemType): Unit = with(holder) {
        with(binding as IconPairBinding) {
            rightIcon.setImageResource(entity.drawableRes)
        }
    }
}
