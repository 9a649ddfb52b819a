/*
 * Displays a TitleItem as a header row: TitleInflater provides a TitleTextBinding around a single
 * text view, and bindItem copies the item's text into it.
 */
package fund.details.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.sticky.TitleItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding2.TitleTextBinding

/**
 * Делагат для заголовка
 * @see [TitleItem]
 */
internal class TitleDelegate : ViewBindingDelegateAdapter() {
    override val inflater = TitleInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is TitleItem
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TitleTextBinding = inflater

    override fun bindItem(viewHolder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Relies on isForViewType; any other item type throws ClassCastException here.
        item as TitleItem
        (viewHolder.binding as TitleTextBinding).apply {
            // Overwritten on each bind, which replaces a recycled row's old title.
            text.text = item.text
        }
    }
}
