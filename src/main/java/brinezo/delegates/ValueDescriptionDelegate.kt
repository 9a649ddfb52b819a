/*
 * Displays a ValueDescriptionItem as a read-only pair of texts: the item's title goes to
 * titleTextView and its value to descriptionTextView, and only ValueDescriptionItem entries match.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsOperationItemValueDescriptionBinding
import ru.telvoro.ixveren.presentation.model.ValueDescriptionItem

class ValueDescriptionDelegate :
    DelegateAdapter2<ValueDescriptionItem, RcfundoperationsOperationItemValueDescriptionBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ValueDescriptionItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsOperationItemValueDescriptionBinding =
        RcfundoperationsOperationItemValueDescriptionBinding::inflate

    /**
     * No click listener is set here, so this row has no action of its own; both texts are
     * overwritten on every bind, so a recycled row shows none of its previous item.
     */
    override fun bindItem(holder: BindingViewHolder<RcfundoperationsOperationItemValueDescriptionBinding>, entity: ValueDescriptionItem): Unit = with(holder) {
        with(binding) {
            titleTextView.text = entity.title
            descriptionTextView.text = entity.value
        }
    }
}
