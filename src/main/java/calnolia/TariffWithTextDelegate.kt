/*
 * Draws RenvoNoWithTextModel items of a composite adapter using the tariff value layout, filling a
 * title and a value. The adapter selects this delegate through isForViewType and inflates rows via
 * TariffWithValueInflater. It compares items with the check methods and binds them through
 * bindItem.
 */
package calnolia

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarix.databinding.DalrarixItemTariffWithValueBinding
import ru.telvoro.dalrarix.presentation.model.CcTariffsModel.RenvoNoWithTextModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.setShownState

internal class TariffWithTextDelegate : ViewBindingDelegateAdapter() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> DalrarixItemTariffWithValueBinding = TariffWithValueInflater.INFLATER

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is RenvoNoWithTextModel
    }

    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        oldItem as RenvoNoWithTextModel
        newItem as RenvoNoWithTextModel
        // The value alone is the identity, so rows with the same value but different text count as
        // the same item with changed contents.
        return oldItem.value == newItem.value
    }

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        oldItem as RenvoNoWithTextModel
        newItem as RenvoNoWithTextModel
        return oldItem == newItem
    }

    override fun bindItem(holder: BindingViewHolder<*>, entity: DelegateAdapter.ItemType): Unit = with(holder) {
        entity as RenvoNoWithTextModel
        val tariffBinding = binding as DalrarixItemTariffWithValueBinding
        tariffBinding.titleTextView.text = entity.text
        // Title visibility follows isNotBlank, so text "  " passes false, while the value view is
        // filled in every case.
        tariffBinding.titleTextView.setShownState(entity.text.isNotBlank())
        tariffBinding.valueTextView.text = entity.value
    }

}
