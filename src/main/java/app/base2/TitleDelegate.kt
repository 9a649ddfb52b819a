package app.base2

import ru.telvoro.lantato.presentation.model.united.UnitedFormModel.TitleModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding4.TextViewBinding

class TitleDelegate : ViewBindingDelegateAdapter<TitleModel, TextViewBinding>() {

    override val bindingInflater = TitleInflater

    override fun isForViewType(item: ItemType) = item is TitleModel

    override fun bindItem(holder: BindingViewHolder<TextViewBinding>, item: ItemType) {
        item as TitleModel
        holder.binding.textView.text = item.title
    }

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as TitleModel
        newItem as TitleModel
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as TitleModel
        newItem as TitleModel
        return oldItem == newItem
    }
}
