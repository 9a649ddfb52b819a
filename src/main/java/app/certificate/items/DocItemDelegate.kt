/*
 * Shows DocItem rows as icon detail cells inflated by DocIconInflater. A click listener is set
 * once per holder with code 1, this delegate and the holder. Each bind stores the item on the
 * holder before setting the cell title.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.snackbar.ViewHolderClickDispatcher
import iiahowtotypeb.IiaTypeBLinkHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalstrategyoperations.databinding.RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding

class DocItemDelegate(
    val onItemClick: IiaTypeBLinkHandler
) : DelegateAdapter2<DocItem, RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding>() {

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding> = DocIconInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is DocItem

    override fun onViewCreated(vh: BindingViewHolder<RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding>) {
        vh.binding.secondCell.setOnClickListener(ViewHolderClickDispatcher(1, this, vh))
    }

    override fun bindItem(vh: BindingViewHolder<RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding>, item: DocItem) {
        // The listener from onViewCreated holds the holder rather than an item. A recycled holder
        // therefore only needs its stored item replaced here, not a new listener.
        vh.bind(item)
        vh.binding.secondCell.setTitle(item.title)
    }
}
