/*
 * Renders TitleItem rows: it claims only TitleItem items and sets nothing but the background
 * color, so no text is set at bind time.
 */
package portfolio.openiia

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import viewbinding2.LayoutBinding
import androidx.core.content.ContextCompat

class TitleDelegate : DelegateAdapter2<DelegateAdapter.ItemType, LayoutBinding>() {

    override val inflater = TitleInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is TitleItem

    override fun bindItem(viewHolder: BindingViewHolder<LayoutBinding>, item: DelegateAdapter.ItemType) {
        item as TitleItem
        // Throws via !! if backgroundColorRes is null.
        viewHolder.binding.root.setBackgroundColor(ContextCompat.getColor(viewHolder.context, item.backgroundColorRes!!))
    }
}
