/*
 * Adapter delegate for DisclaimerItem entries in a composite list. It builds each row with
 * DisclaimerItemInflater and passes the row's text view, with the item's disclaimerItem content,
 * to MessagesActions.bindMessage, which renders the text.
 */
package dalrarel.items

import app.dalrarel.items.DisclaimerItem
import app.ui.binding2.DalrarelItemDisclaimerBinding
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

/** Binds a DisclaimerItem to the DisclaimerItemInflater layout. */
internal class DisclaimerItemDelegate(
    private val messagesActions: MessagesActions
) : DelegateAdapter2<DisclaimerItem, DalrarelItemDisclaimerBinding>() {

    override val inflater = DisclaimerItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is DisclaimerItem

    /**
     * Nothing is stored on the holder and no click handler is set, so a rebind only runs
     * bindMessage again on the same text view.
     */
    override fun bindItem(holder: BindingViewHolder<DalrarelItemDisclaimerBinding>, item: DisclaimerItem) {
        (holder.binding as DalrarelItemDisclaimerBinding).disclaimerTextView.let {
            messagesActions.bindMessage(it, item.disclaimerItem)
        }
    }
}
