/*
 * Wires the accounts-list feature from lazily created parts: the API and the mapper come from
 * AccountsListProvider, and the interactor comes from ProviderFactory. Each part is built once, on
 * first access, and then reused. Every createSubcomponent call builds a new AccountsListViewModel
 * from the given accounts and the nullable selected id, sharing the same interactor and mapper.
 */
package accountslist.di

import app.accountslist.AccountsListViewModel
import app.enums2.AccountsListMapper
import factories2.ProviderFactory
import ru.telvoro.accountslist.AccountsListApi
import ru.telvoro.accountslist.di.AccountsListComponent
import ru.telvoro.accountslist.domain.interactor.AccountsListInteractor
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.di.CoreComponent

class AccountsListComponentImpl(val coreComponent: CoreComponent) : AccountsListComponent {
    private val accountsListApi: Lazy<AccountsListApi> = lazy(AccountsListProvider(this, 0))
    internal val accountsListInteractor: Lazy<AccountsListInteractor> = lazy(ProviderFactory(23))
    private val accountsListMapper: Lazy<AccountsListMapper> = lazy(AccountsListProvider(this, 1))

    override fun getApi(): AccountsListApi {
        return accountsListApi.value
    }

    override fun createSubcomponent(accounts: List<Account>, selectedId: Long?): AccountsListViewModel {
        return AccountsListViewModel(accounts, selectedId, accountsListInteractor.value, accountsListMapper.value)
    }
}
