/*
 * Renders the pay-by-QR row in a delegate-based list. The adapter picks this delegate for any
 * PayByQrModel item, inflates the row through PayByQrBindingInflater, and binds it by wiring the
 * cell's tap to the callback passed in. No model data is displayed, so both diff checks use plain
 * equality.
 */
package app.base2

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.a2dform.ui.UnitedFormAdapterFactory
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel.PayByQrModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.lantato.databinding.A2dformUnitedListPayByQrBinding

class PayByQrDelegate(
    private val onPayByQrClick: UnitedFormAdapterFactory,
) : DelegateAdapter2<PayByQrModel, A2dformUnitedListPayByQrBinding>() {

    override val inflater = PayByQrBindingInflater

    override fun isForViewType(item: ItemType) = item is PayByQrModel

    override fun bindItem(holder: BindingViewHolder<A2dformUnitedListPayByQrBinding>, item: PayByQrModel) {
        item as PayByQrModel
        // The listener is replaced on every bind and never reads the model, so every row of this
        // type calls the same callback.
        holder.binding.cell.setOnClickListener { onPayByQrClick.invoke() }
    }

    override fun checkItemsSame(oldItem: PayByQrModel, newItem: PayByQrModel): Boolean {
        oldItem as PayByQrModel
        newItem as PayByQrModel
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: PayByQrModel, newItem: PayByQrModel): Boolean {
        oldItem as PayByQrModel
        newItem as PayByQrModel
        return oldItem == newItem
    }
}
