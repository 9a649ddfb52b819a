/*
 * Renders a UnitedFormModel.ErrorModel as a title with a repeat button. A press on the button
 * hands the item id and the model to UnitedFormHandler.onRepeatErrorClick. Identity and content
 * are both judged by full model equality.
 */
package app.base2

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.a2dform.ui.UnitedFormHandler
import ru.telvoro.lantato.databinding.A2dformUnitedListErrorItemBinding
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class ErrorDelegate(
    private val onRepeatClick: UnitedFormHandler,
) : DelegateAdapter2<UnitedFormModel.ErrorModel, A2dformUnitedListErrorItemBinding>() {

    override val inflater = ErrorBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is UnitedFormModel.ErrorModel

    override fun checkItemsSame(oldItem: UnitedFormModel.ErrorModel, newItem: UnitedFormModel.ErrorModel): Boolean =
        oldItem == newItem

    override fun checkContentsSame(oldItem: UnitedFormModel.ErrorModel, newItem: UnitedFormModel.ErrorModel): Boolean =
        oldItem == newItem

    override fun bindItem(holder: BindingViewHolder<A2dformUnitedListErrorItemBinding>, entity: UnitedFormModel.ErrorModel): Unit = with(holder) {
        with(binding) {
            titleTextView.text = entity.title
            // The listener is set on every bind and captures that bind's model, so the repeat
            // action always targets the model most recently bound to this row.
            repeatButton.setOnClickListener { onRepeatClick.onRepeatErrorClick(entity.id, entity) }
        }
    }
}
