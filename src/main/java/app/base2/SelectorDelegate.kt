package app.base2

import app.a2dform.ui.UnitedFormHandler
import app.connection.StringUtils
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel.SelectorModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding4.SimpleInputItemBinding

class SelectorDelegate(
    private val onItemClick: UnitedFormHandler,
) : ViewBindingDelegateAdapter<SelectorModel, SimpleInputItemBinding>() {

    override val bindingInflater = SelectorInflater

    override fun isForViewType(item: ItemType) = item is SelectorModel

    override fun onViewCreated(holder: BindingViewHolder<SimpleInputItemBinding>) {
        holder.binding.clickableView.setOnClickListener {
            onItemClick(holder.item as? SelectorModel ?: return@setOnClickListener)
        }
    }

    override fun bindItem(holder: BindingViewHolder<SimpleInputItemBinding>, item: ItemType) {
        bindSelector(holder, item as SelectorModel)
    }

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as SelectorModel
        newItem as SelectorModel
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as SelectorModel
        newItem as SelectorModel
        return oldItem.placeholder == newItem.placeholder
    }

    override fun createChangePayload(oldItem: ItemType, newItem: ItemType): Any? {
        oldItem as SelectorModel
        newItem as SelectorModel
        return newItem
    }

    override fun bindItemWithPayloads(
        holder: BindingViewHolder<SimpleInputItemBinding>,
        item: ItemType,
        payloads: List<Any>,
    ) {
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
            holder.binding.clickableView.isEnabled = entity.isEditable
        }
    }

}
