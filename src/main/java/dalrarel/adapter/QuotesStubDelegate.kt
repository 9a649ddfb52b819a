/*
 * Shows a quotes stub row: a status widget whose title and description come from a QuotesStubItem,
 * with its views built by QuotesStubInflater.
 */
package dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.items.QuotesStubItem
import app.ui.binding2.StatusLayoutBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class QuotesStubDelegate : DelegateAdapter2<QuotesStubItem, StatusLayoutBinding>() {
    override val inflater: Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(
        name = "parent"
    ) ViewGroup?, @ParameterName(name = "attachToParent") Boolean, StatusLayoutBinding> = QuotesStubInflater

    /**
     * Matches only QuotesStubItem instances and rejects every other item type.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is QuotesStubItem

    /**
     * Always false, so two stub items are never reported as having the same content, even when
     * their title and description match.
     */
    override fun checkContentsSame(oldItem: QuotesStubItem, newItem: QuotesStubItem): Boolean = false

    override fun bindItem(holder: BindingViewHolder<StatusLayoutBinding>, item: QuotesStubItem) {
        holder.binding.statusView.setTitle(item.title)
        holder.binding.statusView.setDescription(item.description)
    }
}
