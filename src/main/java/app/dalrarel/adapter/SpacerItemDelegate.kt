package app.dalrarel.adapter

import app.ui.binding2.ChartContentBinding
import app.dalrarel.items.QuotesBottomSpacer
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

/**
 * Handles every QuotesBottomSpacer item, using SpacerItemInflater for the view.
 */
class SpacerItemDelegate : ViewBindingDelegateAdapter<QuotesBottomSpacer, ChartContentBinding>() {
    override val inflater = SpacerItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is QuotesBottomSpacer
}
