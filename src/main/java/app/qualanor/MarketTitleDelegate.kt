package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.MarketTitleItemBinding
import ru.telvoro.qualanor.presentation.model.MarketTitleModel
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

// `MarketTitleDelegate` extends `BindingDelegateAdapter` and handles the creation and binding of specific UI components when interacting with adapters.
// Within, it uses `MarketTitleHolderInflater` to inflate its associated view binding and assigns market-related data to the inflated view.
class MarketTitleDelegate : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: ItemType): Boolean {
        // Only MarketTitleModel items reach bindItem, so its casts rely on this check.
        return item is MarketTitleModel
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> MarketTitleItemBinding = MarketTitleHolderInflater.inflater

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MarketTitleItemBinding {
        return inflater
    }

    /**
     * Sets only the text and applies no style, unlike GroupTitleDelegate. These titles keep
     * whatever style the layout gives them.
     */
    override fun bindItem(viewHolder: BindingViewHolder<*>, item: ItemType) {
        val binding = viewHolder.binding as MarketTitleItemBinding
        val marketTitle = item as MarketTitleModel
        binding.marketTitleView.text = marketTitle.title
    }
}
