package ixtario.adapters

import ru.telvoro.ixtario.presentation.model.IxtaRioLoadItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

internal object LoadItemDelegate : DelegateAdapter2() {

    private val viewInflater = LoadItemInflater.instance

    override fun isForViewType(itemType: DelegateAdapter.ItemType): Boolean =
        itemType is IxtaRioLoadItem

    override fun getViewInflater() = viewInflater

    override fun bind(holder: BindingViewHolder, itemType: DelegateAdapter.ItemType) {
        itemType as IxtaRioLoadItem

    }
}
