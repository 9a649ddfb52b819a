/*
 * Binds AbstractItemType values to the tips cell that TipsInflater creates. isForViewType accepts
 * any AbstractItemType. bindItem stores the item on the holder and then branches on the concrete
 * type, and only TextItem sets the view's content.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonTipsBinding

class TipsDelegate : DelegateAdapter2<DelegateAdapter.ItemType, RcapitalcommonItemCommonTipsBinding>() {

    override val inflater = TipsInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is AbstractItemType

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonItemCommonTipsBinding>, item: DelegateAdapter.ItemType) {
        item as AbstractItemType
        // The holder receives the item before any branch runs, even for subtypes that have no
        // branch below.
        holder.bind(item)

        holder.binding.run {
            when (item) {
                is TextItem -> {
                    tipsView.tipsText = item.text
                    // setStyle takes the style resource from the item's ViennaTipsStyle. The
                    // background is then cleared on every TextItem bind, whatever value
                    // backgroundColorRes holds.
                    tipsView.setStyle(item.style.styleRes)
                    root.background = null
                }
            }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<RcapitalcommonItemCommonTipsBinding>) {
        holder.binding.tipsView.setOnButtonClickListener { }
    }
}
