/*
 * Renders FundCommission list items. isForViewType claims only FundCommission items, the shared
 * FundCommissionInflater builds the row, and bindItem passes title, description and value to their
 * three text views through messagesActions.
 */
package dalrarel.items

import app.dalrarel.items.FundCommission
import app.ui.binding2.FundCommissionBinding
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class FundCommissionAdapter(
    val messagesActions: MessagesActions
) : ViewBindingDelegateAdapter() {

    override val inflater = FundCommissionInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is FundCommission
    }

    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // The cast throws ClassCastException for any other item type, so it relies on
        // isForViewType having matched this item first.
        item as FundCommission
        holder.bind(item)
        val binding = holder.binding as FundCommissionBinding

        messagesActions.bindMessage(binding.commissionTitleTextView, item.title)
        messagesActions.bindMessage(binding.commissionDescriptionTextView, item.description)
        messagesActions.bindMessage(binding.commissionValueTextView, item.value)
    }
}
