/*
 * Shows a selector field as an input row whose taps go to a form handler. The click listener is
 * attached once per view holder in onViewCreated and reads the model from holder.item.
 * bindSelector refreshes holder.item on every full or payload bind, so a recycled row reports the
 * model it currently shows. Rows count as the same item only when their models are equal, and
 * their contents are then compared by placeholder. The change payload is the new model, which the
 * payload bind ignores before redrawing everything.
 */
package app.base2

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.a2dform.ui.UnitedFormHandler
import app.connection.StringUtils
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel.SelectorModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import viewbinding4.SimpleInputItemBinding

class SelectorDelegate(
    private val onItemClick: UnitedFormHandler,
) : DelegateAdapter2<SelectorModel, SimpleInputItemBinding>() {

    override val inflater = SelectorInflater

    override fun isForViewType(item: ItemType) = item is SelectorModel

    override fun onViewCreated(holder: BindingViewHolder<SimpleInputItemBinding>) {
        holder.binding.clickableView.setOnClickListener {
            // The safe cast drops taps that arrive before any SelectorModel has been bound to this
            // holder.
            onItemClick(holder.item as? SelectorModel ?: return@setOnClickListener)
        }
    }

    override fun bindItem(holder: BindingViewHolder<SimpleInputItemBinding>, item: SelectorModel) {
        bindSelector(holder, item as SelectorModel)
    }

    override fun checkItemsSame(oldItem: SelectorModel, newItem: SelectorModel): Boolean {
        oldItem as SelectorModel
        newItem as SelectorModel
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: SelectorModel, newItem: SelectorModel): Boolean {
        oldItem as SelectorModel
        newItem as SelectorModel
        return oldItem.placeholder == newItem.placeholder
    }

    override fun createChangePayload(oldItem: SelectorModel, newItem: SelectorModel): Any? {
        oldItem as SelectorModel
        newItem as SelectorModel
        return newItem
    }

    override fun bindItemWithPayloads(holder: BindingViewHolder<SimpleInputItemBinding>, item: SelectorModel, payloads: List<Any>) {
        bindSelector(holder, item as SelectorModel)
    }

    private companion object {

        private fun bindSelector(
            holder: BindingViewHolder<SimpleInputItemBinding>,
            entity: SelectorModel,
        ) = with(holder.binding.simpleInput) {
            holder.item = entity
            placeholderText = entity.placeholder
            text = entity.value
            error = StringUtils.isNotNullOrEmpty(entity.errorMessage)
            errorText = entity.errorMessage
            rightIcon = entity.rightIcon
            // Disabling the overlay for non-editable models stops its click listener from firing,
            // so the handler receives only editable selectors.
            holder.binding.clickableView.isEnabled = entity.isEditable
        }
    }

}
