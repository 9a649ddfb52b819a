/*
 * Renders InvestmentAccountDataItem rows in a composite list adapter. isForViewType claims those
 * items, the inflater property supplies bindings from one shared FundDocumentsBindingInflater, and
 * bindItem fills the title and then shows either the value text or a shimmer placeholder.
 */
package investmentaccount

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.torravan.databinding.RcdetailsItemFundDocumentsAccountBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Adapter delegate for [InvestmentAccountDataItem] list item.
 */
class FundDocumentsAdapterDelegate : DelegateAdapter2<DelegateAdapter.ItemType, RcdetailsItemFundDocumentsAccountBinding>() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> RcdetailsItemFundDocumentsAccountBinding =
        FundDocumentsBindingInflater.bindingInflater

    /**
     * bindItem's cast depends on this check, because only items accepted here are routed to this
     * delegate.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is InvestmentAccountDataItem

    override fun bindItem(holder: BindingViewHolder<RcdetailsItemFundDocumentsAccountBinding>, type: DelegateAdapter.ItemType): Unit = with(holder) {
        // Any other item type reaching this point would throw ClassCastException.
        val investmentAccountDataItem = type as InvestmentAccountDataItem

        val titleTextView: TextView = binding.titleTextView
        val valueShimmer: View = binding.valueShimmer
        val valueTextView: ViennaTextView = binding.valueTextView

        titleTextView.text = investmentAccountDataItem.title

        val value = investmentAccountDataItem.value
        // Each branch sets both visibilities because holders are reused: a row that last showed a
        // shimmer may be rebound with a value, and the reverse. An empty but non-null value shows
        // empty text and no shimmer.
        if (value != null) {
            valueTextView.text = value
            valueShimmer.isVisible = false
            valueTextView.isVisible = true
        } else {
            valueTextView.isVisible = false
            valueShimmer.isVisible = true
        }
    }
}
