package ixtario.w8auto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoTitleItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoTitleItem
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Renders a W8AutoInfoTitleItem as a single caption.
 */
class W8AutoInfoTitleAdapterDelegate :
    BindingDelegateAdapter<IxtarioW8autoInfoTitleItemBinding, W8AutoInfoTitleItem>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoTitleItemBinding =
        IxtarioW8autoInfoTitleItemBinding::inflate

    /**
     * Only W8AutoInfoTitleItem rows are claimed by this delegate.
     */
    override fun isForItem(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoTitleItem
    }

    override fun BindingViewHolder<IxtarioW8autoInfoTitleItemBinding>.bind(entity: W8AutoInfoTitleItem) {
        with(binding) {
            // The item's text goes straight into the caption.
            caption.setText(entity.text)
        }
    }
}
