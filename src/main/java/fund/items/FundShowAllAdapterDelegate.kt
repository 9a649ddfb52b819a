/*
 * Handles FundShowAllItem entries by inflating the "show all" row and wiring its button to the
 * click handler given at construction. bindItem does nothing except attach that handler.
 */
package fund.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.compose.EventHandlerRef
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dordelia.databinding.DordeliaItemFundShowAllBinding
import ru.telvoro.uiext.setOnClickHandler

class FundShowAllAdapterDelegate(onItemClick: EventHandlerRef): DelegateAdapter2<FundShowAllItem, DordeliaItemFundShowAllBinding>() {
    private val itemClickListener = onItemClick
    private val viewBindingInflater = fundShowAllBindingInflater
    /**
     * Only FundShowAllItem entries are claimed here, and the list's other delegates handle fund
     * and title rows.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is FundShowAllItem
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DordeliaItemFundShowAllBinding = viewBindingInflater
    override fun bindItem(holder: BindingViewHolder<DordeliaItemFundShowAllBinding>, entity: FundShowAllItem): Unit = with(holder) {
        // The handler is called with no arguments because this row carries no fund to report.
        binding.showAllButton.setOnClickHandler { itemClickListener() }
    }
}
