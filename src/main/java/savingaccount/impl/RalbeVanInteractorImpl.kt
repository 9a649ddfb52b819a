/*
 * Keeps one RalbeVanEntity in a StateFlow that two suspend operations update, and observeState
 * exposes it read-only. loadDetails stores the outcome of the account close call as a
 * RequestResult. refreshAccount copies each cached account emission into accountResult. Both
 * results therefore sit side by side in the same entity.
 */
package savingaccount.impl

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import requeststate.RequestResult
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.ralbevan.AccountCloseActions
import ru.telvoro.ralbevan.CacheActions
import ru.telvoro.ralbevan.domain.entity.RalbeVanEntity
import ru.telvoro.ralbevan.domain.interactor.RalbeVanInteractor

class RalbeVanInteractorImpl(
    private val cacheActions: CacheActions,
    private val accountCloseActions: AccountCloseActions,
) : RalbeVanInteractor {

    private val state = MutableStateFlow(RalbeVanEntity())

    override suspend fun loadDetails(phoneNumber: String, accountType: AccountType) {
        // runCatching turns any thrown Throwable, cancellation included, into a failure that is
        // kept in state instead of being rethrown.
        val result = runCatching {
            accountCloseActions.closeAccount(phoneNumber, accountType)
        }

        result.onFailure { error ->
            val entity = state.replayCache.firstOrNull() ?: RalbeVanEntity()
            state.value = entity.copy(
                requestResult = RequestResult(Result.failure(error))
            )
        }

        result.onSuccess { status ->
            val entity = state.replayCache.firstOrNull() ?: RalbeVanEntity()
            state.value = entity.copy(
                requestResult = RequestResult(Result.success(status))
            )
        }
    }

    override fun observeState(): StateFlow<RalbeVanEntity> {
        return state.asStateFlow()
    }

    override suspend fun refreshAccount(id: Long, isFirstLaunch: Boolean) {
        // coroutineScope waits for all of its child jobs to finish, so this call stays suspended
        // while the cached account flow keeps emitting.
        coroutineScope {
            if (isFirstLaunch) {
                launch {
                    cacheActions.refreshAccounts()
                }
            }

            cacheActions.observeCachedAccount(id)
                .onEach {
                    state.value = state.value.copy(accountResult = it)
                }
                .launchIn(this)
        }
    }
}
