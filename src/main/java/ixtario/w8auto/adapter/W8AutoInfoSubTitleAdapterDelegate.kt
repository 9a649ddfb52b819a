/*
 * Binds W8AutoInfoSubTitleItem entries into a row with a single label. isForViewType claims only
 * that item type, the inflater reference creates the binding, and bindItem sets the label text
 * from the item.
 */
package ixtario.w8auto.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoSubTitleItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoSubTitleItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class W8AutoInfoSubTitleAdapterDelegate :
    DelegateAdapter2<W8AutoInfoSubTitleItem, IxtarioW8autoInfoSubTitleItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoSubTitleItemBinding =
        IxtarioW8autoInfoSubTitleItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoSubTitleItem
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioW8autoInfoSubTitleItemBinding>, entity: W8AutoInfoSubTitleItem): Unit = with(holder) {
        with(binding) {
            // This runs on every bind, so a recycled row always shows the current item's text.
            label.setText(entity.text)
        }
    }
}
