/*
 * Binds a single BottomSheetButton to the ubsButton of its inflated layout. It uses the same style
 * mapping and click listener that RowOfButtonsDelegate applies to each button.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsButtonBinding
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.uiext.setOnClickHandler

internal class UbsButtonDelegate : ViewBindingDelegateAdapter() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> RcapitalcommonItemUbsButtonBinding =
        RcapitalcommonItemUbsButtonBinding::inflate

    override fun isForViewType(item: ItemType) = item is BottomSheetButton

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        val old = oldItem as BottomSheetButton
        val new = newItem as BottomSheetButton
        // Sameness here uses BottomSheetButton equality, unlike the row delegate, which compares
        // each button's onClick and style by reference.
        return old == new
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        val old = oldItem as BottomSheetButton
        val new = newItem as BottomSheetButton
        return old === new
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val item = item as BottomSheetButton
        val binding = holder.binding as RcapitalcommonItemUbsButtonBinding

        binding.ubsButton.setTitle(item.title)
        binding.ubsButton.setStyle(item.style.getTorleViaStyle())
        // A new UbsButtonClickListener per bind ties the click to the item currently shown in this
        // holder.
        binding.ubsButton.setOnClickHandler(UbsButtonClickListener(item))
    }
}
