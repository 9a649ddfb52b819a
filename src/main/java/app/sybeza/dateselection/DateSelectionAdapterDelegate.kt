/*
 * Supplies list rows for DateSelectionItem values: it claims those items, tells the diff when two
 * of them match, builds their views through the shared binding factory, and fills each row's title
 * and selected mark. Clicks go to the ActionDispatcher given at construction.
 */
package app.sybeza.dateselection

import app.creditcard.detail.ActionDispatcher
import openmortgagebinding.SybezaItemDateSelectionPageBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState

class DateSelectionAdapterDelegate(
    val onClick: ActionDispatcher
) : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: ItemType): Boolean {
        return item is DateSelectionItem
    }

    /**
     * Both checks cast without testing the type, so they rely on isForViewType having matched both
     * items. Sameness uses full equality, while contents compare only number.
     */
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return (oldItem as DateSelectionItem) == (newItem as DateSelectionItem)
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return (oldItem as DateSelectionItem).number == (newItem as DateSelectionItem).number
    }

    override fun bindingInflater() = DateSelectionPageBindingFactory.instance

    override fun bindItem(holder: BindingViewHolder<*>, itemType: ItemType) {
        val item = itemType as DateSelectionItem

        holder.bind(item)
        val binding = holder.binding as SybezaItemDateSelectionPageBinding

        binding.dateSelectionItemTextView.text = item.title
        binding.selectedImageView.setShownState(item.selected)
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val binding = holder.binding as SybezaItemDateSelectionPageBinding

        // The handler is set once, when the view is created, and it passes the holder rather than
        // an item, so rebinding the row to another item needs no new listener.
        binding.rootView.setOnClickHandler {
            onClick.invoke(holder)
        }
    }
}
