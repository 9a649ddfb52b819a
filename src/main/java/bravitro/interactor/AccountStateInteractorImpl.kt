/*
 * Exposes account state as a shared StateFlow built by combining the repository's last and current
 * account states. Each emission wraps the last state when it is non-null and otherwise the current
 * one. Refresh and clear are passed straight to the repository's cached state.
 */
package bravitro.interactor

import gartero.ui.util.ResultHolder
import coroutines5.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import bravitro.mapper.AccountStateMapper
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateInteractor
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateRepository

class AccountStateInteractorImpl(
    private val repository: DrAccountStateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
    accountStateMapper: AccountStateMapper
) : DrAccountStateInteractor {

    /**
     * The upstream stays active for 5 seconds after the last subscriber leaves, and the replayed
     * value never expires. Before the first combined emission, collectors see success(null). For
     * example, last = null and new = X gives success(X), while last = Y gives success(Y) whatever
     * new is.
     */
    private val state =
        CoroutineScopeUtils.createScope(CoroutineLauncher.newJob() + dispatcherProvider.mainDispatcher)
            .let { scope ->
                combine(
                    repository.loadLastAccountState(),
                    repository.loadAccountState(),
                ) { last, new -> ResultHolder(Result.success(last ?: new)) }
                    .stateIn(
                        scope,
                        SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
                        ResultHolder(Result.success(null))
                    )
            }

    override fun refreshState() {
        repository.refreshCachedState()
    }

    override fun clearState() {
        repository.clearCachedState()
    }

    override fun getAccountState() = state
}
