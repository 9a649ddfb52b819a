/*
 * Holds a list of accounts and tracks the chosen one by its id, not by position, so the selected
 * index is looked up again in the current list on each call. setAccounts has to come first, since
 * every getter and setSelectedIndex dereference the list with !!; replacing the list resets the
 * selection to its first account.
 */
package accountcache

import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.galvelix.data.cache.DstAccountsDataCache

class SelectedAccountCache : DstAccountsDataCache {

    private var accounts: List<Account>? = null
    private var selectedAccountId: Long? = null

    override fun getSelectedIndex(): Int {
        return accounts!!.indexOfFirst {
            it.id == selectedAccountId
        }
    }

    override fun setSelectedIndex(selectedIndex: Int) {
        // An out-of-range index, such as 5 on a three-item list, clears the selection to null.
        selectedAccountId = accounts!!
            .getOrNull(selectedIndex)
            ?.id
    }

    override fun getAccount(): Account {
        return accounts!!.first {
            it.id == selectedAccountId
        }
    }

    override fun getAccounts(): List<Account> {
        return this.accounts!!
    }

    override fun setAccounts(accounts: List<Account>) {
        this.accounts = accounts
        selectedAccountId = accounts.firstOrNull()?.id
    }

    // Баланс в этом кеше не хранится
    override fun setBalance(balance: BigDecimal) = Unit

    override fun setAccountId(value: Long?) {
        this.selectedAccountId = value
    }
}
