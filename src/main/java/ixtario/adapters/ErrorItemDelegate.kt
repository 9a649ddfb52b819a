package ixtario.adapters

import app.binding9.StatusPairBinding
import ru.telvoro.ixtario.presentation.model.IxtaRioErrorItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

internal class ErrorItemDelegate(
    internal val onRefreshClick: () -> Unit
) : DelegateAdapter2() {

    private val viewInflater = ErrorItemInflater.instance

    override fun isForViewType(itemType: DelegateAdapter.ItemType): Boolean =
        itemType is IxtaRioErrorItem

    override fun getViewInflater() = viewInflater

    override fun bind(holder: BindingViewHolder, itemType: DelegateAdapter.ItemType) {
        itemType as IxtaRioErrorItem

    }

    override fun setupListeners(holder: BindingViewHolder) {
        val statusPairBinding = holder.binding as StatusPairBinding
        statusPairBinding.secondStatus.setOnButtonClickListener { onRefreshClick() }
    }
}
