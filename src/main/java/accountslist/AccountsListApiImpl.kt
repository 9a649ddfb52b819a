/*
 * Builds the accounts list fragment with its inputs packed as arguments, and passes account
 * observation straight through to the object returned by invoking interactor.
 */
package accountslist

import app.bundle.BundleFactory
import mainproducts.cache.wiring.RepositoryPropertyReference
import ru.telvoro.accountslist.AccountsListApi
import ru.telvoro.accountslist.presentation.ui.fragment.AccountsListFragment

class AccountsListApiImpl(
    private val interactor: RepositoryPropertyReference
) : AccountsListApi {

    override fun createFragment(
        title: String,
        accounts: List<String>,
        subtitle: String?,
        selectedAccountId: Long?
    ): AccountsListFragment = AccountsListFragment().apply {
        // subtitle and selectedAccountId may be null and go under their keys as they are; the
        // fragment must read these same key strings.
        arguments = BundleFactory.create(
            "arg_title" to title,
            "arg_subtitle" to subtitle,
            "arg_accounts" to accounts,
            "arg_selected_account_id" to selectedAccountId,
        )
    }

    override fun observeAccounts() = interactor().observeAccounts()
}
