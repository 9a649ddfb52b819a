/*
 * Binds a two-choice order type switcher. Each radio button shows one order type's label and
 * checked state, with a text color chosen by whether that type is selected. Full binds and payload
 * binds both go through bindOrderTypes, and each bind sets a new OrderTypeRadioListener on the
 * radio group.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import app.broker.bindings.OrderTypeSwitcherItemBinding
import app.brinenor.ui2.OrderCreateClick
import app.items.OrderTypeSwitcherItem
import app.resources8.ViennaColorIds
import app.connection.StringUtils
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class OrderTypeDelegate(
    val onSwitch: OrderCreateClick
) : ViewBindingDelegateAdapter() {

    private val switcherFactory = OrderTypeSwitcherBindingFactory

    override fun isForViewType(entity: DelegateAdapter.ItemType): Boolean = entity is OrderTypeSwitcherItem

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType) = true

    /**
     * The new item is the payload; bindItemWithPayloads ignores the list and rebinds from the
     * item.
     */
    override fun createChangePayload(old: DelegateAdapter.ItemType, new: DelegateAdapter.ItemType) = new as OrderTypeSwitcherItem

    override fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> OrderTypeSwitcherItemBinding = switcherFactory

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        holder.bindOrderTypes(item as OrderTypeSwitcherItem)
    }

    override fun bindItemWithPayloads(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType, payloads: List<Any>) {
        holder.bindOrderTypes(item as OrderTypeSwitcherItem)
    }

    private fun BindingViewHolder<*>.bindOrderTypes(entity: OrderTypeSwitcherItem) {
        // Destructuring takes the first two entries: a list shorter than two throws
        // IndexOutOfBoundsException, and extra entries are ignored. Each entry must be an
        // OrderTypeEntity, or the cast fails.
        val (firstOrderType, secondOrderType) = entity.all.map { it as OrderTypeEntity }
        val view = binding as OrderTypeSwitcherItemBinding
        view.firstRadioButton.apply {
            text = firstOrderType.label
            isChecked = firstOrderType.selected
            // Selected buttons use the constant black text color, and unselected ones use the
            // primary text color.
            setTextColor(StringUtils.getColor(context,
                if (firstOrderType.selected) ViennaColorIds.vienna_text_and_icons_constant_black else ViennaColorIds.vienna_text_and_icons_primary
            ))
        }
        view.secondRadioButton.apply {
            text = secondOrderType.label
            isChecked = secondOrderType.selected
            setTextColor(StringUtils.getColor(context,
                if (secondOrderType.selected) ViennaColorIds.vienna_text_and_icons_constant_black else ViennaColorIds.vienna_text_and_icons_primary
            ))
        }

        // Replaced on each bind so that the listener holds the order types from the latest item.
        view.radioGroup.setOnCheckedChangeListener(OrderTypeRadioListener(this@OrderTypeDelegate, firstOrderType, secondOrderType))
    }
}
