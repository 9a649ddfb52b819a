/*
 * Two adapters turn the A2AActions and A2aActions interfaces into calls on two shared feature
 * APIs: the account fragment API from AppMediator5 and the accounts list API held by
 * AccountsListHolder.instance. Neither class keeps state. Every method fetches the API again and
 * forwards its arguments, sometimes in a different order or with fixed extra values.
 * A2AActionsImpl reads a ServiceLocator2 locator first and discards it inside let, while
 * A2aActionsImpl calls the APIs directly.
 */
package app.bridge3

import accountslist.AccountsListHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.me2me.A2AActions
import a2d.ui.AmountInputCallback
import androidx.fragment.app.g0_2
import ru.telvoro.a2d.A2aActions
import ru.telvoro.businessmodel.account.Account

class A2AActionsImpl : A2AActions {
    /**
     * The arguments are reordered for the API, which takes accounts first, then amountState, then
     * title. The locator passed into let is never used.
     */
    override fun createFragmentWithArgs(
        amountState: Int,
        title: String,
        accounts: List<AccountEntity>
    ) = ServiceLocator2.accountFragmentLocator.let {
        AppMediator5.getAccountFragmentApi().createAccountFragment(accounts, amountState, title)
    }

    /**
     * Passes true as the second argument on every call and drops the API result, so callers only
     * learn that the call finished.
     */
    override suspend fun requestItems(type: Int) {
        ServiceLocator2.accountFragmentLocator.let {
            AppMediator5.getAccountFragmentApi().fetchAccountsCount(type, true)
        }
    }

    override suspend fun submitRequest() = ServiceLocator2.accountFragmentLocator.let {
        AppMediator5.getAccountFragmentApi().runAccountAction()
    }

    override fun observeState(): Flow<AccountsListUiState> =
        ServiceLocator2.accountsListLocator.let { AccountsListHolder.instance }
            .api
            .observeAccounts()

    /**
     * subtitle moves to the last position in open, after accounts.
     */
    override fun createFragment(
        title: String,
        subtitle: String,
        accounts: List<AccountEntity>,
    ) = ServiceLocator2.accountsListLocator.let { AccountsListHolder.instance }.api
        .open(title, accounts, subtitle)
}

class A2aActionsImpl : A2aActions {
    override fun buildScreen(
        currentAccountId: Long?,
        title: String,
        accounts: List<Account>
    ): g0_2 =
        AccountsListHolder.instance.api.open(
            title,
            accounts,
            currentAccount = currentAccountId
        )

    /**
     * isFullScreenMode is always true here, and the Int isCreditAccountAllowed is passed through
     * unchanged.
     */
    override fun createScreen(
        currentAccountId: Int,
        isCreditAccountAllowed: Int,
        title: String,
        accounts: List<Account>
    ): g0_2 =
        AppMediator5.getAccountFragmentApi().build(
            accountList = accounts,
            accountId = currentAccountId,
            title = title,
            isFullScreenMode = true,
            isCreditAccountAllowed = isCreditAccountAllowed
        )

    override fun updates(): Flow<List<Account>> =
        AccountsListHolder.instance.api.observeAccounts()

    override fun observeUpdates(fragmentProvider: AmountInputCallback) =
        AppMediator5.getAccountFragmentApi().observe(fragmentProvider)


    override suspend fun submit() =
        AppMediator5.getAccountFragmentApi().submit()

    override suspend fun confirmAction(requestCode: Int, confirmed: Boolean) {
        AppMediator5.getAccountFragmentApi().confirm(requestCode, confirmed)
    }

}
