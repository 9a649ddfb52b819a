/*
 * Shows an AggregatedProductModel.ErrorProductModel as a row with a title and a text line, using
 * the views from ErrorProductInflater.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.ErrorProductItemBinding
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class ErrorProductDelegate: ViewBindingDelegateAdapter() {
  override val inflater: Function3<LayoutInflater, ViewGroup, Boolean, ErrorProductItemBinding> = ErrorProductInflater

  /**
   * The cast throws ClassCastException for any item that isForViewType would reject.
   */
  override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType): Unit = with(holder) {
    item as AggregatedProductModel.ErrorProductModel
    val errorBinding = binding as ErrorProductItemBinding
    errorBinding.title.text = item.title
    errorBinding.text.text = item.text
  }

  /**
   * Contents count as unchanged whenever productType matches, even if title or text differ, so a
   * new message for the same product type is not seen as a content change.
   */
  override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
    oldItem as AggregatedProductModel.ErrorProductModel
    newItem as AggregatedProductModel.ErrorProductModel
    return oldItem.productType == newItem.productType
  }

  override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
    return item is AggregatedProductModel.ErrorProductModel
  }
}
