/*
 * Shows a free-text form field on the same input layout as the selector, with an optional input
 * mask, hint and error. Taps on the overlay go to the form handler through a listener set once in
 * onViewCreated, which reads the model last stored in holder.item by bindText. Rows count as the
 * same item only when their models are equal, and their contents are then compared by placeholder
 * alone. The change payload is the new model, which bindItemWithPayloads ignores in favour of a
 * full rebind.
 */
package app.base2

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.a2dform.ui.UnitedFormHandler
import app.connection.StringUtils
import app.mask.MaskTextWatcher
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel.TextModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import viewbinding4.SimpleInputItemBinding

class TextDelegate(
    private val onItemClick: UnitedFormHandler,
) : DelegateAdapter2<TextModel, SimpleInputItemBinding>() {

    override val inflater = TextInflater

    override fun isForViewType(item: ItemType) = item is TextModel

    override fun bindItem(holder: BindingViewHolder<SimpleInputItemBinding>, item: TextModel) {
        bindText(holder, item as TextModel)
    }

    override fun checkItemsSame(oldItem: TextModel, newItem: TextModel): Boolean {
        oldItem as TextModel
        newItem as TextModel
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: TextModel, newItem: TextModel): Boolean {
        oldItem as TextModel
        newItem as TextModel
        return oldItem.placeholder == newItem.placeholder
    }

    override fun createChangePayload(oldItem: TextModel, newItem: TextModel): Any? {
        oldItem as TextModel
        newItem as TextModel
        return newItem
    }

    override fun bindItemWithPayloads(holder: BindingViewHolder<SimpleInputItemBinding>, item: TextModel, payloads: List<Any>) {
        bindText(holder, item as TextModel)
    }

    override fun onViewCreated(holder: BindingViewHolder<SimpleInputItemBinding>) {
        holder.binding.clickableView.setOnClickListener {
            // Returns without calling the handler when the holder has no TextModel yet.
            onItemClick(holder.item as? TextModel ?: return@setOnClickListener)
        }
    }

    private companion object {

        private fun bindText(
            holder: BindingViewHolder<SimpleInputItemBinding>,
            entity: TextModel,
        ) = with(holder.binding.simpleInput) {
            // The model is stored first so the click listener reports this model. The watcher is
            // reassigned on every bind, so a recycled row never keeps a previous row's mask.
            holder.item = entity
            // Masked input gets a mask watcher, otherwise the shared default watcher
            textWatcher = entity.mask?.let(::MaskTextWatcher) ?: DefaultTextWatcher
            placeholderText = entity.placeholder
            helpText = entity.hint
            text = entity.value
            error = StringUtils.isNotNullOrEmpty(entity.errorMessage)
            errorText = entity.errorMessage
            rightIcon = entity.rightIcon
            holder.binding.clickableView.isEnabled = entity.isEditable
        }
    }

}
