/*
 * Binds MessageItem2 rows by handing the message text view and the item's message to the injected
 * onApply call, which decides how the text is set.
 */
package elrarix.delegates

import app.api3.SuspendApiCall
import app.broker.model.MessageItem2
import ru.telvoro.elrarix.databinding.ElrarixMessageItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2

class MessageDelegate(private val onApply: SuspendApiCall)
    : DelegateAdapter2<ItemType, ElrarixMessageItemBinding>() {

    override val inflater = MessageItemInflater

    override fun isForViewType(item: ItemType) = item is MessageItem2

    override fun bindItem(holder: BindingViewHolder<ElrarixMessageItemBinding>, item: ItemType) {
        item as MessageItem2
        // Runs on every bind, so onApply is called again each time a holder is reused for a new
        // item.
        onApply(holder.binding.messageTextView, item.message)
    }
}
