package ixtario.w8auto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoButtonItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoButtonItem
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.setOnClickHandler
import app.fenvinia.W8AutoInfoClick

/**
 * Renders a W8AutoInfoButtonItem. Clicks go to the shared W8AutoInfoClick callback.
 */
class W8AutoInfoButtonAdapterDelegate(
    internal val onClick: W8AutoInfoClick
) : BindingDelegateAdapter<IxtarioW8autoInfoButtonItemBinding, W8AutoInfoButtonItem>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoButtonItemBinding =
        IxtarioW8autoInfoButtonItemBinding::inflate

    /**
     * Only W8AutoInfoButtonItem rows are claimed by this delegate.
     */
    override fun isForItem(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoButtonItem
    }

    override fun BindingViewHolder<IxtarioW8autoInfoButtonItemBinding>.bind(entity: W8AutoInfoButtonItem) {
        with(binding.button) {
            setTitle(entity.title)
            // The callback receives no item data, so every button row triggers the same
            // onButtonClicked.
            setOnClickHandler { onClick.onButtonClicked() }
        }
    }
}
