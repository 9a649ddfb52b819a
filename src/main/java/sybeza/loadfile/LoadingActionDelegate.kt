/*
 * Shows the file-loading action row for LoadingFileAction items using a fixed layout; tapping it
 * asks the callback to load a file.
 */
package sybeza.loadfile

import androidx.annotation.LayoutRes
import app.mortgage.loadfile.MortgageLoadFileCallback
import sybeza.resources.SybeZaLayouts
import resourceids.ContainerViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.LayoutDelegateAdapter
import ru.telvoro.sybeza.presentation.model.loadfile.FileItemTypes
import ru.telvoro.uiext.setOnClickHandler

class LoadingActionDelegate(
  private val onClick: MortgageLoadFileCallback,
) : LayoutDelegateAdapter() {

  @LayoutRes override fun getLayoutRes(): Int = SybeZaLayouts.sybeza_item_load_file_action

  override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
    item is FileItemTypes.LoadingFileAction

  /**
   * Both diff checks always return true, so diffing treats any two action items as the same
   * unchanged row.
   */
  override fun checkItemsSame(
    oldItem: DelegateAdapter.ItemType,
    newItem: DelegateAdapter.ItemType
  ): Boolean = true

  override fun checkContentsSame(
    oldItem: DelegateAdapter.ItemType,
    newItem: DelegateAdapter.ItemType
  ): Boolean = true

  override fun ContainerViewHolder.bindItem(entity: DelegateAdapter.ItemType) {
    // Each bind replaces the previous click handler on the reused view.
    itemView.setOnClickHandler { onClick.loadAnyFileRequested() }
  }
}
