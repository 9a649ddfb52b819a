/*
 * Binds a tip list item by looking up its text resource and setting it on the tip view. It accepts
 * any TipItemType and keeps no state of its own.
 */
package app.mortgage.cells

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.sybeza.databinding.SybezaItemTipBinding
import ru.telvoro.sybeza.presentation.model.loanrequest.TipItemType

class TipAdapterDelegate : DelegateAdapter2<TipItemType, SybezaItemTipBinding>() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> SybezaItemTipBinding =
        SybezaItemTipBinding::inflate

    override fun isForViewType(item: ItemType): Boolean = item is TipItemType

    override fun checkItemsSame(oldItem: TipItemType, newItem: TipItemType): Boolean {
        return oldItem == newItem
    }

    /**
     * Items match only when they are fully equal, so the contents of a matched pair are always the
     * same.
     */
    override fun checkContentsSame(oldItem: TipItemType, newItem: TipItemType): Boolean {
        return true
    }

    override fun bindItem(holder: BindingViewHolder<SybezaItemTipBinding>, entity: TipItemType): Unit = with(holder) {
        with(binding) {
            // The string is resolved through the view's own resources, so the text follows that
            // view's configuration.
            secondTips.tipsText = secondTips.resources.getString(entity.textResId)
        }
    }
}
