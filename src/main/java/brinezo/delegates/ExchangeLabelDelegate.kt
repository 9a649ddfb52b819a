/*
 * Declares a row type for ExchangeLabelItem that only inflates its layout; there is no bindItem
 * override, so nothing from the item is written into the views here, and isForViewType matches
 * ExchangeLabelItem alone.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsItemExchangeLabelBinding
import ru.telvoro.ixveren.presentation.model.ExchangeLabelItem

class ExchangeLabelDelegate : DelegateAdapter2<ExchangeLabelItem, RcfundoperationsItemExchangeLabelBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ExchangeLabelItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsItemExchangeLabelBinding =
        RcfundoperationsItemExchangeLabelBinding::inflate
}
