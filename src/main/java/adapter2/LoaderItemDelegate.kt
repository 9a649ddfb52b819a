package adapter2

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

/**
 * Renders the loader rows (ButtonItemType). It has no bind logic, so onBind is not overridden.
 */
internal class LoaderItemDelegate : ViewBindingDelegateAdapter() {

    override val inflater = LoaderItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is ButtonItemType
    }
}
