package dalrarel.items

import app.dalrarel.items.FundCommission
import app.ui.binding2.FundCommissionBinding
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class FundCommissionAdapter(
    val messagesActions: MessagesActions
) : DelegateAdapter2() {

    val inflater = FundCommissionInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is FundCommission
    }

    override fun inflaterFunction() = inflater

    /**
     * The cast is valid only because isForViewType admits FundCommission alone.
     */
    override fun bindViewHolder(holder: BindingViewHolder, item: DelegateAdapter.ItemType) {
        item as FundCommission
        holder.bindItem(item)
        val binding = holder.binding as FundCommissionBinding

        // All three texts go through messagesActions rather than being set directly.
        messagesActions.bindMessage(binding.commissionTitleTextView, item.title)
        messagesActions.bindMessage(binding.commissionDescriptionTextView, item.description)
        messagesActions.bindMessage(binding.commissionValueTextView, item.value)
    }
}
