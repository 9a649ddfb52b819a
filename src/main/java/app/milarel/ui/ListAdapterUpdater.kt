/*
 * Passes each new item list straight to the composite adapter; both branches call setItems the
 * same way, so the type code does not change behaviour.
 */
package app.milarel.ui

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter

internal class ListAdapterUpdater(
    private val adapter: CompositeAdapter,
    private val type: Int
) : (List<DelegateAdapter.ItemType>) -> Unit {

    override fun invoke(items: List<DelegateAdapter.ItemType>) {
        when (type) {
            0 -> adapter.setItems(items)
            else -> adapter.setItems(items)
        }
    }
}
