/*
 * Claims FundTitleItem entries and inflates the section title row with the title inflater. Nothing
 * in this delegate writes item data into the row.
 */
package fund.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dordelia.databinding.DordeliaItemFundTitleBinding

class FundTitleAdapterDelegate: DelegateAdapter2<FundTitleItem, DordeliaItemFundTitleBinding>() {
    private val viewBindingInflater = fundTitleBindingInflater
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is FundTitleItem
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DordeliaItemFundTitleBinding = viewBindingInflater
}
