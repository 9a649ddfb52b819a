package ixtario.w8auto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoSubTitleItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoSubTitleItem
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Renders a W8AutoInfoSubTitleItem as a single label.
 */
class W8AutoInfoSubTitleAdapterDelegate :
    BindingDelegateAdapter<IxtarioW8autoInfoSubTitleItemBinding, W8AutoInfoSubTitleItem>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoSubTitleItemBinding =
        IxtarioW8autoInfoSubTitleItemBinding::inflate

    /**
     * Only W8AutoInfoSubTitleItem rows are claimed by this delegate.
     */
    override fun isForItem(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoSubTitleItem
    }

    override fun BindingViewHolder<IxtarioW8autoInfoSubTitleItemBinding>.bind(entity: W8AutoInfoSubTitleItem) {
        with(binding) {
            // The item's text goes straight into the label.
            label.setText(entity.text)
        }
    }
}
