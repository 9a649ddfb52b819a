/*
 * An adapter delegate that claims LoadingStateModel items and shows them in a Compose item
 * binding. The binding is built by the shared ItemComposeCommonBindingInflater instance. The
 * Compose content is set once, when a view holder is created.
 */
package transactionhistory.ui

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.binding4.ComposeItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

public class LoadingStateDelegate : DelegateAdapter2<DelegateAdapter.ItemType, ComposeItemBinding>() {
  override val inflater: ItemComposeCommonBindingInflater = ItemComposeCommonBindingInflater.instance

  override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
      item is TransactionHistoryModel.CommonState.LoadingStateModel

  /**
   * Both checks cast and then always return true, so any two loading items compare as the same
   * item with the same contents. Passing another item type throws ClassCastException.
   */
  override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
    oldItem as TransactionHistoryModel.CommonState.LoadingStateModel
    newItem as TransactionHistoryModel.CommonState.LoadingStateModel
    return true
  }

  override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
    oldItem as TransactionHistoryModel.CommonState.LoadingStateModel
    newItem as TransactionHistoryModel.CommonState.LoadingStateModel
    return true
  }

  override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ComposeItemBinding = inflater

  override fun onViewCreated(holder: BindingViewHolder<ComposeItemBinding>): Unit = with(holder) {
    // The content is set only here, once per view holder, and nothing in this delegate changes it
    // when items are bound later.
    binding.root.setContent(Typography.iconXLarge as @Composable () -> Unit)
  }
}
