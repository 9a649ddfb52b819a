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
    override val bindingInflater = ImageInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ImageItemType

    override fun BindingViewHolder<*>.bind(
        entity: ImageItemType,
    ) {
        with(binding as IconPairBinding) {
            rightIcon.setImageResource(entity.drawableRes)
        }
    }
}
