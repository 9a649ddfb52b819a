/*
 * Binds TitleItem rows by writing entity.text into valueText of a LabelPairBinding; unlike the
 * subtitle delegate it leaves visibility untouched.
 */
package zennelio.items2

import adapter.sticky.TitleItem
import bindings.LabelPairBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class HistoryTitleDelegate : DelegateAdapter2<TitleItem, LabelPairBinding>() {

    override val inflater = HistoryTitleInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is TitleItem

    override fun bindItem(holder: BindingViewHolder<LabelPairBinding>, entity: TitleItem): Unit = with(holder) {
        binding.valueText.setText(entity.text)
    }
}
