/*
 * Shows MortgagePledgeLocationModel items in a composite list, and its binding comes from
 * PLEDGE_LOCATION_ITEM. bindItem stores the model on the holder and shows the English or the
 * default location name, depending on the locale. The click listener is set once per view in
 * onViewCreated and reads the holder's current item, so a recycled view reports the model bound to
 * it last.
 */
package app.sybeza.ui

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.milarel.ui.PledgeLocationCallback
import app.ui.compose19.isEnglishLocale
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sybeza.databinding.SybezaItemPledgeLocationsBinding
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationModel
import ru.telvoro.uiext.setOnClickHandler

internal class PledgeLocationDelegateAdapter(
    private val onClick: PledgeLocationCallback
) : DelegateAdapter2<MortgagePledgeLocationModel, SybezaItemPledgeLocationsBinding>() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> SybezaItemPledgeLocationsBinding = PLEDGE_LOCATION_ITEM

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is MortgagePledgeLocationModel

    /**
     * Items count as the same only when the models are fully equal.
     */
    override fun checkItemsSame(oldItem: MortgagePledgeLocationModel, newItem: MortgagePledgeLocationModel): Boolean {
        return oldItem == newItem
    }

    /**
     * Sameness already needs full equality, so equal models never need a content rebind.
     */
    override fun checkContentsSame(oldItem: MortgagePledgeLocationModel, newItem: MortgagePledgeLocationModel): Boolean {
        return true
    }

    override fun bindItem(holder: BindingViewHolder<SybezaItemPledgeLocationsBinding>, entity: MortgagePledgeLocationModel): Unit = with(holder) {
        // The click handler set in onViewCreated reads this stored item, so it must be assigned on
        // every bind.
        item = entity

        with(binding) {
            itemTitleTextView.text = if (isEnglishLocale) entity.pledgeLocationEn else entity.pledgeLocation
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<SybezaItemPledgeLocationsBinding>): Unit = with(holder) {
        val holder = this
        with(binding) {
            // If the holder's item is not a pledge location model, the click is ignored and
            // onClick is not called.
            root.setOnClickHandler { onClick(holder.item as? MortgagePledgeLocationModel ?: return@setOnClickHandler) }
        }
    }
}
