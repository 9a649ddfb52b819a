/*
 * Adapter delegate for loading placeholder rows. It claims only loading-state items, reports any
 * two of them as the same item with the same contents, and inflates through
 * ItemLoadingStateInflater.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

class LoadingStateDelegate2 : ViewBindingDelegateAdapter() {

    val renderer = ItemLoadingStateInflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is TransactionHistoryModel.Item.ItemLoadingStateModel
    }

    override fun checkItemsSame(old: ItemType, new: ItemType): Boolean {
        // These casts throw for any other item type; the cast values are not used otherwise.
        val o = old as TransactionHistoryModel.Item.ItemLoadingStateModel
        val n = new as TransactionHistoryModel.Item.ItemLoadingStateModel
        // Any two loading items are treated as the same
        return true
    }

    override fun checkContentsSame(old: ItemType, new: ItemType): Boolean {
        val o = old as TransactionHistoryModel.Item.ItemLoadingStateModel
        val n = new as TransactionHistoryModel.Item.ItemLoadingStateModel
        // Always true, so a loading row is never rebound because of a content change.
        return true
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding = renderer
}
