/*
 * Renders a limit order time link row for any ItemTypeBase item. Clicks are wired once per holder
 * in onViewCreated through a PassportStateLambda that captures this delegate and the holder. Each
 * bind clears the link's text, sets its link text through TextHelpers.nonNullString and sets
 * isClickable to false.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import app.brinenor.ui2.OrderCreateAdapterProvider
import app.items.ItemTypeBase
import app.broker.bindings.LinkPairBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.TextHelpers
import ru.telvoro.uiext.setOnClickHandler
import app.passport.scanner.PassportStateLambda

class LimitOrderTimeDelegate(val onClick: OrderCreateAdapterProvider) : ViewBindingDelegateAdapter() {

    private val limitOrderTimeFactory = LimitOrderTimeBindingFactory

    override fun isForViewType(p0: DelegateAdapter.ItemType): Boolean {
        return p0 is ItemTypeBase
    }

    /**
     * Two rows count as the same item when the items are equal by ==, which is decided by
     * ItemTypeBase's equals.
     */
    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        return oldItem as ItemTypeBase == newItem as ItemTypeBase
    }

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType) = true

    override fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> LinkPairBinding {
        return limitOrderTimeFactory
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        val borderItem = item as ItemTypeBase
        // Passes the item to the holder before the link's fields are overwritten below.
        holder.bind(borderItem)
        val linkPairBinding = holder.binding as LinkPairBinding
        linkPairBinding.limitOrderTimeLink.apply {
            text = null
            setLinkText(TextHelpers.nonNullString(null))
            isClickable = false
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val binding = holder.binding as LinkPairBinding
        val limitOrderTimeLink = binding.limitOrderTimeLink
        // Installed once per holder; the lambda receives both this delegate and the holder.
        setOnClickHandler(limitOrderTimeLink, PassportStateLambda(14, this, holder))
    }
}
