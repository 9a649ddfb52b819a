/*
 * Adapter delegate that claims search cell models and shows them in a two-cell row built by
 * SearchCellInflater. Rows are matched by their value field, and their contents always compare
 * equal. Binding writes the title and subtitle into the second cell. The first cell's click
 * handler is set up in onViewCreated, not during binding, and forwards to the injected
 * InputFragmentHandler.
 */
package presentation.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.a2dform.ui.InputFragmentHandler
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.setOnClickHandler
import viewbinding4.CellPairBinding

class SearchCellDelegate(
    internal val onClick: InputFragmentHandler
) : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: ItemType): Boolean {
        return item is SearchModel.SearchItemModel.SearchCellModel
    }

    override fun checkItemsSame(
        oldItem: ItemType,
        newItem: ItemType
    ): Boolean {
        val oldItem = oldItem as SearchModel.SearchItemModel.SearchCellModel
        val newItem = newItem as SearchModel.SearchItemModel.SearchCellModel
        // Two cells are the same row only when their value fields are equal; title and subtitle
        // play no part.
        return oldItem.value == newItem.value
    }

    override fun checkContentsSame(
        oldItem: ItemType,
        newItem: ItemType
    ): Boolean {
        val oldItem = oldItem as SearchModel.SearchItemModel.SearchCellModel
        val newItem = newItem as SearchModel.SearchItemModel.SearchCellModel
        // True for every pair, so once value matches, contents count as unchanged even if title or
        // subtitle differ.
        return true
    }

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, CellPairBinding> {
        return SearchCellInflater
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val model = item as SearchModel.SearchItemModel.SearchCellModel
        holder.bind(model)
        val binding = holder.binding as CellPairBinding
        binding.secondCell.apply {
            setTitle(model.title)
            setDescription(model.subtitle)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val binding = holder.binding as CellPairBinding
        // The handler ignores the row's item and always passes null, so every row reports the same
        // click.
        binding.firstCell.setOnClickHandler { _ ->
            onClick.onFragmentClick(null)
        }
    }
}
