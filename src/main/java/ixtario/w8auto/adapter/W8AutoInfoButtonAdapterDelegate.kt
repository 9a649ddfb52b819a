/*
 * Binds W8AutoInfoButtonItem entries into a button row. The title comes from the item, and every
 * click goes to the single W8AutoInfoClick given to the delegate. isForViewType claims only that
 * item type, and the inflater reference creates the row's binding.
 */
package ixtario.w8auto.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoButtonItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoButtonItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.setOnClickHandler
import app.fenvinia.W8AutoInfoClick

class W8AutoInfoButtonAdapterDelegate(
    internal val onClick: W8AutoInfoClick
) : DelegateAdapter2<W8AutoInfoButtonItem, IxtarioW8autoInfoButtonItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoButtonItemBinding =
        IxtarioW8autoInfoButtonItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoButtonItem
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioW8autoInfoButtonItemBinding>, entity: W8AutoInfoButtonItem): Unit = with(holder) {
        with(binding.button) {
            setTitle(entity.title)
            // The handler ignores the bound entity, so every button row fires the same callback.
            // The handler is set again on each bind.
            setOnClickHandler { onClick.invoke() }
        }
    }
}
