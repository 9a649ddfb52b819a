/*
 * Declares account actions used by a fragment: building the fragment, binding an item into a
 * CompositeAdapter, and updating, removing or observing an account.
 */
package ru.telvoro.a2a

import accounts.AccountsListItem
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.telvoro.compositeadapter.CompositeAdapter

interface AccountFragmentActions {
    /**
     * A Flow<Nothing?> can only emit null, so collectors get a signal and no data.
     */
    fun observeAccount(item: AccountsListItem): Flow<Nothing?>
    fun createFragment(addToBackStack: Boolean): Fragment
    /**
     * A null item is allowed here, unlike in the other methods.
     */
    fun bindAccountItem(item: AccountsListItem?, adapter: CompositeAdapter)
    fun updateAccountState(
        item: AccountsListItem,
        state: Int,
        isCardPay: Boolean,
    )
    fun removeAccount(item: AccountsListItem)
}
