package fund.details.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.calvanor.TitleItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import viewbinding2.TitleTextBinding

/**
 * Делагат для заголовка
 * @see [TitleItem]
 */
internal class TitleDelegate : DelegateAdapter2() {

    @JvmField
    val inflater = TitleInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is TitleItem
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TitleTextBinding = inflater

    override fun bindViewHolder(viewHolder: BindingViewHolder, item: DelegateAdapter.ItemType) {
        // Relies on isForViewType accepting only TitleItem; other items throw ClassCastException.
        item as TitleItem
        (viewHolder.binding as TitleTextBinding).apply {
            // Overwritten on every bind, so a recycled holder never shows the previous item's
            // title.
            text.text = item.title
        }
    }
}
