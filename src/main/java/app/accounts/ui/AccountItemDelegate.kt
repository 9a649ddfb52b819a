/*
 * Renders each AccountModel as an account row in a composite recycler adapter. isForViewType
 * claims only AccountModel items, and the shared AccountItemInflater builds the binding. bindItem
 * fills the title, name, description and optional balance, then sends row clicks to the
 * constructor's onClick callback.
 */
package app.accounts.ui

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.a2a.databinding.A2aAccountItemBinding
import ru.telvoro.a2a.presentation.model.AccountModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class AccountItemDelegate(val onClick: (AccountModel) -> Unit) :
    DelegateAdapter2<AccountModel, A2aAccountItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> A2aAccountItemBinding =
        AccountItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is AccountModel

    override fun bindItem(holder: BindingViewHolder<A2aAccountItemBinding>, entity: AccountModel): Unit = with(holder) {
        with(binding) {
            titleTextView.text = entity.title
            // Only a non-null resource is applied; with null the root keeps the background it
            // already has.
            entity.backgroundDrawableRes?.let(root::setBackgroundResource)
            accountNameTextView.text = entity.name
            accountNumberTextView.text = entity.description

            val balance = entity.balance
            // Visibility is set in both branches because holders are rebound, so a row without a
            // balance must hide a previously shown one.
            if (balance != null) {
                accountDataTextView.show()
                accountDataTextView.text = balance
            } else {
                accountDataTextView.hide()
            }

            accountNameTextView.show()
            accountNumberTextView.show()
        }
        // The lambda captures the entity bound in this call, so a click reports the item currently
        // shown.
        setClickListener { onClick.invoke(entity) }
    }
}
