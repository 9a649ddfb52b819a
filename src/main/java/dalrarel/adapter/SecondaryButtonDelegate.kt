/*
 * Shows a secondary button row built by SecondaryButtonInflater and forwards taps to a
 * SearchEventHandler. The click listener is attached once per holder in onViewCreated and reads
 * holder.item at tap time, so bindItem has to store the item on every bind.
 */
package dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.items.SecondaryButtonItem
import app.dispatch.SearchEventHandler
import app.ui.binding2.FrameButtonBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.setOnClickHandler

class SecondaryButtonDelegate(internal val onClick: SearchEventHandler) :
    DelegateAdapter2<SecondaryButtonItem, FrameButtonBinding>() {
    override val inflater: Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(
        name = "parent"
    ) ViewGroup?, @ParameterName(name = "attachToParent") Boolean, FrameButtonBinding> = SecondaryButtonInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is SecondaryButtonItem

    override fun bindItem(
        holder: BindingViewHolder<FrameButtonBinding>,
        item: SecondaryButtonItem
    ) {
        // Stored here so the click handler registered in onViewCreated reports the item bound now,
        // not the one bound when the listener was set.
        holder.item = item
        holder.binding.secondaryButton.setTitle(item.text)
    }

    override fun onViewCreated(holder: BindingViewHolder<FrameButtonBinding>) {
        holder.binding.secondaryButton.setOnClickHandler {
            onClick(holder, holder.item)
        }
    }
}
