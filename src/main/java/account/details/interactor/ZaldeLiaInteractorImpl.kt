package account.details.interactor

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.brimemex.AccountDetailsActions
import ru.telvoro.brimemex.domain.interactor.ZaldeLiaInteractor

class ZaldeLiaInteractorImpl(
    private val accountDetailsActions: AccountDetailsActions,
) : ZaldeLiaInteractor {

    /**
     * With one extra buffer slot, emit need not suspend while a slow subscriber is still handling
     * the previous result.
     */
    private val resultFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    override suspend fun renameAccount(accountId: Long, name: String)  {
        val rename = accountDetailsActions.fetchTransactions(accountId, name).firstOrNull()
        // An empty flow gives null from firstOrNull, which is emitted as an empty string.
        resultFlow.emit(rename ?: "")
    }

    override fun observeRenameState(): SharedFlow<String> = resultFlow.asSharedFlow()
}
