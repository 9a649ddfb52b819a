/*
 * Shows BankModel items in a delegate-based list, using BankItemInflater for the binding and
 * writing the bank name into its text view.
 */
package bankitem

import alrazo.binding.TextLayoutBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.me2me.presentation.model.BankModel
import ru.telvoro.me2me.presentation.model.bankName

class BankItemDelegate : DelegateAdapter2<DelegateAdapter.ItemType, TextLayoutBinding>() {

    override val inflater = BankItemInflater

    /**
     * Only BankModel items are claimed by this delegate.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is BankModel

    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<TextLayoutBinding>, item: DelegateAdapter.ItemType) {
        // The cast relies on isForViewType having accepted only BankModel items.
        val data = item as BankModel
        (holder.binding as TextLayoutBinding).textView.text = data.bankName()
    }
}
