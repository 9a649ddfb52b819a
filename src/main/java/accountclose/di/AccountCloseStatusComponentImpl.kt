/*
 * Wires the account-close status feature as a lazy chain. The first getAccountCloseStatusApi call
 * builds the API, which builds the status interactor, which in turn builds the repository over the
 * authorized REST client from deps. Later calls return the cached API. The core demo-mode value is
 * passed to both the API and the repository.
 */
package accountclose.di

import ru.telvoro.accountclose.AccountCloseDependencies
import ru.telvoro.accountclose.AccountCloseStatusApi
import ru.telvoro.accountclose.di.AccountCloseStatusComponent
import ru.telvoro.core.di.CoreComponent

internal class AccountCloseStatusComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: AccountCloseDependencies
) : AccountCloseStatusComponent {


    override fun getAccountCloseStatusApi(): AccountCloseStatusApi = accountCloseStatusApiLazy.value
    private val accountCloseStatusApiLazy: Lazy<AccountCloseStatusApi> = lazy {
        AccountCloseStatusApiImpl(
            demoMode = coreComponent.demoMode,
            mockDataProvider = coreComponent.getMockDataProvider(),
            statusInteractor = statusInteractor
        )
    }

    private val statusRepository: AccountCloseStatusRepository by lazy {
        AccountCloseStatusRepositoryImpl(
            authorizedRestClient = deps.getAuthorizedRestClient(),
            baseDemoMode = coreComponent.demoMode
        )
    }

    private val statusInteractor: AccountCloseStatusInteractor by lazy {
        AccountCloseStatusInteractorImpl(
            statusRepository = statusRepository
        )
    }
}
