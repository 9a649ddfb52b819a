/*
 * Draws RenvoNoCaptionModel items of a composite adapter using the tariff description layout. The
 * adapter picks this delegate through isForViewType and builds rows with the shared
 * TariffDescriptionInflater. It compares old and new items with the two check methods and calls
 * bindItem to put the caption into the row's text view.
 */
package calnolia

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarix.databinding.DalrarixItemTariffDescriptionBinding
import ru.telvoro.dalrarix.presentation.model.CcTariffsModel.RenvoNoCaptionModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class TariffCaptionDelegate : ViewBindingDelegateAdapter() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> DalrarixItemTariffDescriptionBinding = TariffDescriptionInflater.INFLATER

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is RenvoNoCaptionModel
    }

    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        // These casts throw ClassCastException for any item that isForViewType would reject.
        oldItem as RenvoNoCaptionModel
        newItem as RenvoNoCaptionModel
        // The caption is the item's identity, so a changed caption counts as a different item.
        return oldItem.caption == newItem.caption
    }

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        oldItem as RenvoNoCaptionModel
        newItem as RenvoNoCaptionModel
        return oldItem == newItem
    }

    override fun bindItem(holder: BindingViewHolder<*>, entity: DelegateAdapter.ItemType): Unit = with(holder) {
        entity as RenvoNoCaptionModel
        (binding as DalrarixItemTariffDescriptionBinding)
            .descriptionTextView.text = entity.caption
    }
}
