/*
 * Draws RenvoNoWithoutTextModel items of a composite adapter using the tariff layout that has a
 * title view. The adapter selects this delegate through isForViewType and inflates rows via
 * TariffWithoutValueInflater. It compares items with the check methods and calls bindItem to fill
 * the row.
 */
package calnolia

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarix.databinding.DalrarixItemTariffWithoutValueBinding
import ru.telvoro.dalrarix.presentation.model.CcTariffsModel.RenvoNoWithoutTextModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class TariffWithoutTextDelegate : ViewBindingDelegateAdapter() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> DalrarixItemTariffWithoutValueBinding = TariffWithoutValueInflater.INFLATER

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is RenvoNoWithoutTextModel
    }

    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        oldItem as RenvoNoWithoutTextModel
        newItem as RenvoNoWithoutTextModel
        // The value is the identity, so a changed value is treated as a different item.
        return oldItem.value == newItem.value
    }

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        oldItem as RenvoNoWithoutTextModel
        newItem as RenvoNoWithoutTextModel
        return oldItem == newItem
    }

    override fun bindItem(holder: BindingViewHolder<*>, entity: DelegateAdapter.ItemType): Unit = with(holder) {
        // The model's value is written into titleTextView, since this delegate sets no other view.
        entity as RenvoNoWithoutTextModel
        (binding as DalrarixItemTariffWithoutValueBinding)
            .titleTextView.text = entity.value
    }
}
