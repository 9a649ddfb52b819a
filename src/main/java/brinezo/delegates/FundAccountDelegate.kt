/*
 * Shows a FundAccountItem as a tappable row with title, subtitle and balance, and sends taps on
 * the whole row to the item's onClick callback.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsOperationItemFundAccountBinding
import ru.telvoro.ixveren.presentation.model.FundAccountItem

class FundAccountDelegate: DelegateAdapter2<FundAccountItem, RcfundoperationsOperationItemFundAccountBinding>() {
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is FundAccountItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsOperationItemFundAccountBinding =
        RcfundoperationsOperationItemFundAccountBinding::inflate

    override fun bindItem(holder: BindingViewHolder<RcfundoperationsOperationItemFundAccountBinding>, entity: FundAccountItem): Unit = with(holder) {
        with(binding) {
            title.text = entity.title
            subtitle.text = entity.subtitle
            // toPlainString prints the balance without exponent notation, so 1E+3 shows as 1000;
            // no currency sign or digit grouping is added.
            amount.text = entity.balance.toPlainString()
            root.setOnClickListener { entity.onClick() }
        }
    }


}
