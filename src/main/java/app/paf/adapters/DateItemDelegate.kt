/*
 * Binds DateItem entries of a composite list to a date row that shows the title and a selection
 * mark, and reports taps through onClick. The composite adapter uses isForViewType to route
 * DateItem entries here, and the two check methods to diff list updates.
 */
package app.paf.adapters

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import app.paf.binding.PafPositionStartDateItemBinding
import ru.telvoro.teldedex.presentation.model.DateItem
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState

internal class DateItemDelegate(
    internal val onClick: (DateItem) -> Unit
) :
    DelegateAdapter2<DateItem, PafPositionStartDateItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> PafPositionStartDateItemBinding =
        PafPositionStartDateItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is DateItem

    /**
     * Identity is full DateItem equality, so items that differ in any compared field count as
     * different items.
     */
    override fun checkItemsSame(oldItem: DateItem, newItem: DateItem): Boolean = oldItem == newItem

    /**
     * Content is compared by number alone.
     */
    override fun checkContentsSame(oldItem: DateItem, newItem: DateItem): Boolean =
        oldItem.number == newItem.number

    override fun bindItem(holder: BindingViewHolder<PafPositionStartDateItemBinding>, entity: DateItem): Unit = with(holder) {
        with(binding) {
            dateSelectionItemTextView.text = entity.title
            // The selection mark's visibility follows the selected flag on every bind, so a
            // recycled row never keeps a stale mark.
            selectedImageView.setShownState(entity.selected)
            // The handler captures this entity, so a tap reports the item bound most recently.
            itemRootLayout.setOnClickHandler { onClick(entity) }
        }
    }

}
