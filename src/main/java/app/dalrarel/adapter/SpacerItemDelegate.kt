/*
 * Handles QuotesBottomSpacer items in the composite adapter, creating views through
 * SpacerItemInflater and overriding only view-type matching and inflation.
 */
package app.dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.ui.binding2.ChartContentBinding
import app.dalrarel.items.QuotesBottomSpacer
import ru.telvoro.compositeadapter.DelegateAdapter

class SpacerItemDelegate : DelegateAdapter2<QuotesBottomSpacer, ChartContentBinding>() {
    override val inflater = SpacerItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is QuotesBottomSpacer
}
