/*
 * Renders HintItem rows in the composite adapter: it claims only HintItem items and, on bind,
 * paints the hint view's background from the item's color resource.
 */
package portfolio.openiia

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import viewbinding2.ValueTextBinding
import androidx.core.content.ContextCompat

class HintDelegate : DelegateAdapter2<DelegateAdapter.ItemType, ValueTextBinding>() {

    override val inflater = HintBindingInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is HintItem

    override fun bindItem(viewHolder: BindingViewHolder<ValueTextBinding>, item: DelegateAdapter.ItemType) {
        // backgroundColorRes must be non-null by bind time; a null value makes !! throw.
        item as HintItem
        viewHolder.binding.rootView.setBackgroundColor(
            ContextCompat.getColor(viewHolder.context, item.backgroundColorRes!!)
        )
    }
}
