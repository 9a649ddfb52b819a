package app.bridge3

import accountslist.AccountsListHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.me2me.A2AActions

class A2AActionsImpl : A2AActions {
    override fun createFragmentWithArgs(
        amountState: Int,
        title: String,
        accounts: List<AccountEntity>
    ) = ServiceLocator2.accountFragmentLocator.let {
        // Arguments are reordered: accounts first, then amountState, then title.
        AppMediator5.accountFragmentApi.createAccountFragment(accounts, amountState, title)
    }

    override suspend fun requestItems(type: Int) {
        ServiceLocator2.accountFragmentLocator.let {
            // The second argument is always true.
            AppMediator5.accountFragmentApi.fetchAccountsCount(type, true)
        }
    }

    override suspend fun submitRequest() = ServiceLocator2.accountFragmentLocator.let {
        AppMediator5.accountFragmentApi.runAccountAction()
    }

    /**
     * Reads through the accounts list holder, not the account fragment API.
     */
    override fun observeState(): Flow<AccountsListUiState> =
        ServiceLocator2.accountsListLocator.let { AccountsListHolder.instance }
            .api
            .observeAccounts()

    /**
     * Subtitle is passed last, after accounts.
     */
    override fun createFragment(
        title: String,
        subtitle: String,
        accounts: List<AccountEntity>,
    ) = ServiceLocator2.accountsListLocator.let { AccountsListHolder.instance }.api
        .open(title, accounts, subtitle)
}
