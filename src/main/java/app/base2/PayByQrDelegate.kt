package app.base2

import app.a2dform.ui.UnitedFormAdapterFactory
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel.PayByQrModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding4.SquircleCellBinding

class PayByQrDelegate(
    private val onPayByQrClick: UnitedFormAdapterFactory,
) : ViewBindingDelegateAdapter<PayByQrModel, SquircleCellBinding>() {

    override val bindingInflater = PayByQrBindingInflater

    override fun isForViewType(item: ItemType) = item is PayByQrModel

    override fun bindItem(holder: BindingViewHolder<SquircleCellBinding>, item: ItemType) {
        item as PayByQrModel
        holder.binding.cell.setOnClickListener { onPayByQrClick.invoke() }
    }

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as PayByQrModel
        newItem as PayByQrModel
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as PayByQrModel
        newItem as PayByQrModel
        return oldItem == newItem
    }
}
