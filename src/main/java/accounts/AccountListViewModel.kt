/*
 * Holds the account list screen state: account models are built lazily on first read from the
 * given accounts, mapper, title and qrMessage, while construction immediately launches a coroutine
 * with accountId. Each incoming view event launches another coroutine, and clearing the view model
 * drops the shared account DI delegate.
 */
package accounts

import a2a.di.DiComponents
import androidx.compose.foundation.lazy.layout.z0_2
import androidx.compose.runtime.n_2
import app.account.mapping2.ResourceAccountMapper
import app.coroutines7.SuspendLambdaDispatcher
import ru.telvoro.a2a.domain.interactor.AccountFragmentUseCase
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AccountListViewModel(
    accountToAccountModelMapper: ResourceAccountMapper,
    internal val accountFragmentInteractor: AccountFragmentUseCase,
    accounts: List<AccountDI>,
    accountId: Int,
    title: String,
    qrMessage: Int?
) : BaseViewModel() {

    internal var initialized = true
    internal val accountModels by lazy(
        n_2(8, accounts, accountToAccountModelMapper, title, qrMessage)
    )

    init {
        launchCoroutine(block = z0_2(this, accountId, null, 10))
    }

    /**
     * The cast accepts only EmptyViewEvent, and any other event type throws ClassCastException
     * before a coroutine is launched.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        (viewEvent as EmptyViewEvent)
            .apply { launchCoroutine(block = SuspendLambdaDispatcher(this@AccountListViewModel, null, 5)) }
    }

    override fun onCleared() {
        super.onCleared()
        // This runs after the base cleanup and nulls the static delegate, so the component stored
        // there does not outlive this view model.
        DiComponents.accountFragmentComponentDelegate = null
    }
}
