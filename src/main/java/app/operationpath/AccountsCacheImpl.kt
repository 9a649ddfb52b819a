/*
 * Keeps the selected account and the account list in memory for the current instance, with no
 * thread coordination. Missing data is reported to Crashlytics instead of being thrown.
 */
package app.operationpath

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.valnodexV2.data.storage.AccountsCache

internal class AccountsCacheImpl(
    private val crashlytics: Crashlytics,
) : AccountsCache {

    /**
     * Null means saveAccounts was never called, which is different from having saved an empty
     * list.
     */
    private var accountsInternal: List<Account>? = null
    private var selectedAccount: Account? = null

    override fun getAccount(): Account? = selectedAccount

    override fun saveAccount(account: Account) {
        selectedAccount = account
    }

    override fun saveAccounts(list: List<Account>) {
        accountsInternal = list
    }

    /**
     * When nothing was saved, this records an IllegalStateException and returns an empty list, so
     * callers never get null.
     */
    override fun getAccounts(): List<Account> {
        if (accountsInternal == null) {
            crashlytics.recordException(
                IllegalStateException("На момент вызова `getAccounts` предварительно не был вызван `putAccounts`")
            )
        }
        return accountsInternal.orEmpty()
    }
}
