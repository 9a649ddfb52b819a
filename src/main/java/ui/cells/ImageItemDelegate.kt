/*
 * Adapter delegate that claims only ImageItemType items, creates its views through ImageInflater,
 * and on each bind sets the image view from the item's drawableRes.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonImageBinding
import ru.telvoro.rcapitalcommon.presentation.ui.adapter.ImageItemType

class ImageItemDelegate :
    DelegateAdapter2<ImageItemType, RcapitalcommonItemCommonImageBinding>() {
    override val inflater = ImageInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ImageItemType

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonItemCommonImageBinding>, entity: ImageItemType): Unit = with(holder) {
        // The holder's binding is cast to the image binding type; each bind replaces the drawable,
        // so a recycled view shows only the current item's image.
        with(binding as RcapitalcommonItemCommonImageBinding) {
            image.setImageResource(entity.drawableRes)
        }
    }
}
