/*
 * Renders DocumentItem entries of a composite list as IxtarioListItemBinding rows and reports taps
 * through the BrokerUsaStocksCallback. The adapter uses this delegate only for DocumentItem. The
 * form value decides whether two rows are the same item. bindItem fills the header, description
 * and status. The click listener is set once per holder in onViewCreated and reads holder.item at
 * tap time, not at setup, so a tap uses whatever holder.bind last stored.
 */
package ixtario.ui

import androidx.core.view.isVisible
import app.common5.bindScaledClickWithUi
import ixtario.ui2.BrokerUsaStocksCallback
import ru.telvoro.ixtario.data.network.dto.RequestStatus
import ru.telvoro.ixtario.databinding.IxtarioListItemBinding
import ru.telvoro.ixtario.presentation.model.DocumentItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.getTintedDrawable

internal class DocumentItemDelegate(
    internal val onClick: BrokerUsaStocksCallback
) : ViewBindingDelegateAdapter() {

    override val inflater = IxtaRioItemInflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is DocumentItem
    }

    /**
     * Both casts rely on isForViewType having let only DocumentItem through. checkContentsSame
     * uses the same form test, so a row whose form changes counts as a different item rather than
     * as new content for the same item.
     */
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return (oldItem as DocumentItem).form == (newItem as DocumentItem).form
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return (oldItem as DocumentItem).form == (newItem as DocumentItem).form
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as DocumentItem
        holder.bind(item)
        val formInfo = item.form
        with(holder.binding as IxtarioListItemBinding) {
            documentHeaderTextView.text = formInfo.header
            documentDescriptionTextView.text = formInfo.description
            documentStatusTextView.apply {
                // The status line is hidden while the request is still INITIAL. Its text and icon
                // are set either way, so they are already in place when it becomes visible.
                isVisible = formInfo.status.requestStatus != RequestStatus.INITIAL
                text = formInfo.status.statusText
                // The icon goes in the start slot, which follows layout direction, and is tinted
                // with statusColor. The other three slots are cleared.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    holder.context.getTintedDrawable(item.statusIcon, item.statusColor),
                    null,
                    null,
                    null
                )
            }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val bodyBinding = holder.binding as IxtarioListItemBinding
        bodyBinding.root.bindScaledClickWithUi {
            onClick(holder.item.form)
        }
    }

}
