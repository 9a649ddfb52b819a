/*
 * Renders TitleItem rows in a composite list: the delegate claims every TitleItem, builds its row
 * through HistoryDetailsTitleInflater, and writes the item's text into the binding's secondaryText
 * view.
 */
package brinenor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.broker.bindings.ValuePairBinding
import app.items.TitleItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

internal class HistoryDetailsTitleDelegate : DelegateAdapter2<TitleItem, ValuePairBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ValuePairBinding = HistoryDetailsTitleInflater

    /**
     * Matching is by type only, so any TitleItem goes to this delegate.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is TitleItem

    override fun bindItem(holder: BindingViewHolder<ValuePairBinding>, entity: TitleItem): Unit = with(holder) {
        binding.secondaryText.text = entity.text
    }
}
