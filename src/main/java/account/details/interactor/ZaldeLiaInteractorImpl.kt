package account.details.interactor

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.brimemex.AccountDetailsActions
import ru.telvoro.brimemex.domain.interactor.ZaldeLiaInteractor
import ru.telvoro.productrenamev2.domain.entity.RenameProductResponseEntity

class ZaldeLiaInteractorImpl(
    private val accountDetailsActions: AccountDetailsActions,
) : ZaldeLiaInteractor {

    /**
     * With one extra buffer slot, emit need not suspend while a slow subscriber is still handling
     * the previous result.
     */
    private val resultFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    override suspend fun renameAccount(accountId: Long, name: String)  {
        // The actions answer with the rename Result (see AccountDetailsBridge); a failure or a
        // missing message is emitted as an empty string.
        val rename = (accountDetailsActions.fetchTransactions(accountId, name) as? Result<*>)
            ?.getOrNull() as? RenameProductResponseEntity
        resultFlow.emit(rename?.message ?: "")
    }

    override fun observeRenameState(): SharedFlow<String> = resultFlow.asSharedFlow()
}
