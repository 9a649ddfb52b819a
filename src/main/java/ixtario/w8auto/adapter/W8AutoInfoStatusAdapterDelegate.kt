/*
 * Binds W8AutoInfoStatusTipItem entries into a tips view, taking both the text and a per-item
 * style resource from the item. isForViewType claims only that item type, and the inflater
 * reference creates the row's binding.
 */
package ixtario.w8auto.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoStatusItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoStatusTipItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class W8AutoInfoStatusAdapterDelegate :
    DelegateAdapter2<W8AutoInfoStatusTipItem, IxtarioW8autoInfoStatusItemBinding>() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoStatusItemBinding =
        IxtarioW8autoInfoStatusItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoStatusTipItem
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioW8autoInfoStatusItemBinding>, entity: W8AutoInfoStatusTipItem): Unit = with(holder) {
        with(binding.tips) {
            // The text is assigned as a plain String through toString. The style from styleResId
            // is applied after the text is set.
            tipsText = entity.text.toString()
            setStyle(entity.styleResId)
        }
    }
}
