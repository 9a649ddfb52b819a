/*
 * Binds W8AutoInfoTitleItem entries into a row with a caption. isForViewType claims only that item
 * type, the inflater reference creates the binding, and bindItem copies the item's text into the
 * caption.
 */
package ixtario.w8auto.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoTitleItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoTitleItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class W8AutoInfoTitleAdapterDelegate :
    DelegateAdapter2<W8AutoInfoTitleItem, IxtarioW8autoInfoTitleItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoTitleItemBinding =
        IxtarioW8autoInfoTitleItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoTitleItem
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioW8autoInfoTitleItemBinding>, entity: W8AutoInfoTitleItem): Unit = with(holder) {
        with(binding) {
            // This is called on each bind and replaces any caption left from an earlier item in a
            // recycled row.
            caption.setText(entity.text)
        }
    }
}
