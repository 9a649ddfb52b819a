/*
 * Displays a TextItem as a single text row: TextInflater supplies a StatusTextBinding whose root
 * is the text view, and bindItem writes the item's text into it.
 */
package fund.details.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.calvanor.TextItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding2.StatusTextBinding

/**
 * Делагат для текста
 * @see [TextItem]
 */
internal class TextDelegate : ViewBindingDelegateAdapter() {
    override val inflater = TextInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is TextItem
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> StatusTextBinding = inflater

    override fun bindItem(viewHolder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Any item that is not a TextItem throws ClassCastException; isForViewType is what
        // prevents this.
        item as TextItem
        (viewHolder.binding as StatusTextBinding).apply {
            // Set on every bind, so a recycled row shows the current item's text.
            text.text = item.text
        }
    }
}
