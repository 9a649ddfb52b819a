/*
 * Displays an AggregatedProductModel.GhostProductModel as a single text row, writing its title
 * into the view that GhostProductInflater put into ConstraintTextBinding.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.ConstraintTextBinding
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class GhostProductDelegate: ViewBindingDelegateAdapter() {
  override val inflater: Function3<LayoutInflater, ViewGroup, Boolean, ConstraintTextBinding> = GhostProductInflater

  /**
   * Only the title is bound; the layout's other views keep their inflated state.
   */
  override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType): Unit = with(holder) {
    item as AggregatedProductModel.GhostProductModel
    val ghostBinding = binding as ConstraintTextBinding
    ghostBinding.textView.text = item.title
  }

  /**
   * Only productType is compared, so a changed title with the same product type counts as the same
   * content; items of any other type throw ClassCastException at the casts.
   */
  override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
    oldItem as AggregatedProductModel.GhostProductModel
    newItem as AggregatedProductModel.GhostProductModel
    return oldItem.productType == newItem.productType
  }

  override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
    return item is AggregatedProductModel.GhostProductModel
  }
}
