package app.milarel.ui

import ru.telvoro.compositeadapter.CompositeAdapter

internal class ListAdapterUpdater(
    private val adapter: CompositeAdapter,
    private val type: Int
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        when (type) {
            0 -> adapter.setItems(items)
            else -> adapter.setItems(items)
        }
    }
}
