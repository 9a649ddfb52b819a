/*
 * Binds BigTitleItem rows, inflated by BigTitleInflater, by writing the item's title into the
 * binding's subtitleView.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import alrazo.cellbinding.TitleSubtitleBinding

class BigTitleDelegate :
    DelegateAdapter2<DelegateAdapter.ItemType, TitleSubtitleBinding>() {

    override val inflater = BigTitleInflater.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is BigTitleItem

    override fun bindItem(holder: BindingViewHolder<TitleSubtitleBinding>, item: DelegateAdapter.ItemType) {
        // Throws ClassCastException for any item that is not a BigTitleItem, the only type
        // isForViewType accepts.
        item as BigTitleItem
        (holder.binding as TitleSubtitleBinding).subtitleView.apply {
            text = item.title
        }
    }
}
