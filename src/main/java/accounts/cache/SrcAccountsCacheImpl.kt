/*
 * Caches an account list and a selected account id, which callers set by id or by list position.
 */
package accounts.cache

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.quasatia.data.cache.SrcAccountsDataCache

internal class SrcAccountsCacheImpl : SrcAccountsDataCache {

  private var accounts: List<Account> = emptyList()

  private var selectedAccountId: Long? = null

  override fun getAccountsCount(): Int {
    // Returns the selected account's position, or -1 if no account has the selected id.
    return accounts.indexOfFirst { it.id == selectedAccountId }
  }

  override fun getSelectedAccount(): Account {
    // Throws NoSuchElementException when no account has the selected id.
    return accounts.first { it.id == selectedAccountId }
  }

  override fun getAccounts(): List<Account> {
    return accounts
  }

  override fun setAccountsCount(index: Int) {
    // An index outside the list clears the selection to null.
    selectedAccountId = accounts.getOrNull(index)?.id
  }

  override fun setAccounts(accounts: List<Account>?) {
    this.accounts = accounts.orEmpty()
    // A new list selects its first account; a null or empty list clears the selection.
    selectedAccountId = this.accounts.firstOrNull()?.id
  }

  override fun setSelectedId(accountId: Long?) {
    selectedAccountId = accountId
  }
}
