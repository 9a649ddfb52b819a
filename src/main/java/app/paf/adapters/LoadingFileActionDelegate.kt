/*
 * Renders the load-file action row from its layout resource for any LoadingFileAction item, and
 * calls onClick when the row is tapped.
 */
package app.paf.adapters

import app.paf.res.LayoutIds
import resourceids.ContainerViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.LayoutDelegateAdapter
import ru.telvoro.teldedex.presentation.model.ndfl.NdflFileItemTypes.LoadingFileAction
import ru.telvoro.uiext.setOnClickHandler

internal class LoadingFileActionDelegate(
    private val onClick: () -> Unit
) :
    LayoutDelegateAdapter() {

    override fun getLayoutRes(): Int = LayoutIds.paf_ndfl_load_file_action

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is LoadingFileAction

    /**
     * Both checks return true, so the diff treats any two action items as the same unchanged item.
     * List updates therefore do not rebind this row for content changes.
     */
    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean = true

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean = true

    override fun ContainerViewHolder.bindItem(entity: DelegateAdapter.ItemType) {
        // Binding only attaches the tap handler, because the row shows no item data.
        itemView.setOnClickHandler { onClick() }
    }
}
