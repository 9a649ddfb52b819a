/*
 * Renders a UnitedFormModel.CheckboxModel as a checkbox row: the title and checked state go to
 * cellSelectorItem, and taps on clickableView pass the item id to the supplied UnitedFormHandler.
 */
package app.base2

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.a2dform.ui.UnitedFormHandler
import ru.telvoro.lantato.databinding.A2dformUnitedListCheckboxItemBinding
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class CheckboxDelegate(
    val onItemClick: UnitedFormHandler
) : DelegateAdapter2<UnitedFormModel.CheckboxModel, A2dformUnitedListCheckboxItemBinding>() {

    override val inflater = CheckboxBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is UnitedFormModel.CheckboxModel

    /**
     * Both checks use full equality, so a change in any field makes the old and new models count
     * as unequal in each check.
     */
    override fun checkItemsSame(oldItem: UnitedFormModel.CheckboxModel, newItem: UnitedFormModel.CheckboxModel): Boolean =
        oldItem == newItem

    override fun checkContentsSame(oldItem: UnitedFormModel.CheckboxModel, newItem: UnitedFormModel.CheckboxModel): Boolean =
        oldItem == newItem

    override fun bindItem(holder: BindingViewHolder<A2dformUnitedListCheckboxItemBinding>, entity: UnitedFormModel.CheckboxModel): Unit = with(holder) {
        with(binding) {
            cellSelectorItem.setTitle(entity.title)
            cellSelectorItem.setChecked(entity.checked)
            // The listener is replaced on every bind, so a recycled row reports the id of the
            // model bound last.
            clickableView.setOnClickListener { onItemClick.invoke(entity.id) }
            // When the model is not editable, clickableView is disabled and taps do not reach the
            // handler.
            clickableView.isEnabled = entity.isEditable
        }
    }
}
