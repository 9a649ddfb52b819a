/*
 * Shows a form title. The adapter routes each TitleModel to this delegate, which inflates a bare
 * text view through TitleInflater and sets its text from the model's title.
 */
package app.base2

import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel.TitleModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import viewbinding4.TextViewBinding

class TitleDelegate : DelegateAdapter2<TitleModel, TextViewBinding>() {

    override val inflater = TitleInflater

    override fun isForViewType(item: ItemType) = item is TitleModel

    override fun bindItem(holder: BindingViewHolder<TextViewBinding>, item: TitleModel) {
        item as TitleModel
        holder.binding.root.text = item.title
    }

    /**
     * Both checks use full equality, so a changed title counts as a different item rather than an
     * updated one.
     */
    override fun checkItemsSame(oldItem: TitleModel, newItem: TitleModel): Boolean {
        oldItem as TitleModel
        newItem as TitleModel
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: TitleModel, newItem: TitleModel): Boolean {
        oldItem as TitleModel
        newItem as TitleModel
        return oldItem == newItem
    }
}
