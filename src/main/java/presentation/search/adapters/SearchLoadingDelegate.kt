/*
 * Layout-only delegate for the search loading placeholder; it inflates a fixed layout and binds no
 * data.
 */
package presentation.search.adapters

import norviro.LayoutIds
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.LayoutDelegateAdapter

class SearchLoadingDelegate() : LayoutDelegateAdapter() {

    override fun getLayoutRes(): Int = LayoutIds.norviro_search_loading_item

    override fun isForViewType(item: ItemType): Boolean {
        return item is SearchModel.LoadingModel
    }

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        val oldItem = oldItem as SearchModel.LoadingModel
        val newItem = newItem as SearchModel.LoadingModel
        // Both checks return true, so any loading model matches any other loading model as the
        // same item with the same contents.
        return true
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        val oldItem = oldItem as SearchModel.LoadingModel
        val newItem = newItem as SearchModel.LoadingModel
        return true
    }
}
