/*
 * Implements WelviTroRepository by forwarding most calls to RestApi, keeping check results and the
 * fetched transaction list in a WelviTroHolder. Check results reach observers through a shared
 * flow fed by saveCheckResult, which clear also uses to push the disabled entity. updateBlockState
 * serves the cached check unless forced or empty, and falls back to the disabled entity on any
 * failure other than cancellation.
 */
package welvitro.data

import app.error2.RmExceptionHandler
import app.lansaza.WelviTroHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.securebankmoneyblock.ConfigActions
import ru.telvoro.securebankmoneyblock.data.network.api.RestApi
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroReasonDto
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionEntity
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import ru.telvoro.securebankmoneyblock.domain.repo.WelviTroRepository

class WelviTroRepositoryImpl(
    private val api: RestApi,
    private val cache: WelviTroHolder,
    private val crashlytics: Crashlytics,
    private val coroutineContext: CoroutineContext,
    private val configActions: ConfigActions,
) : WelviTroRepository {

    /**
     * With no replay, only active collectors see an emission; the one-slot buffer with DROP_OLDEST
     * keeps emit from suspending, and a slow collector gets only the newest entity.
     */
    private val welviTroFlow = MutableSharedFlow<WelviTroCheckEntity>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val exceptionHandler = RmExceptionHandler { }

    override fun clear() {
        // clear does not suspend, so it starts a new scope on the injected context and returns
        // before the disabled entity is emitted and cached.
        CoroutineScope(coroutineContext + exceptionHandler).launch {
            saveCheckResult(WelviTroCheckEntity.disabled)
        }
    }

    override suspend fun fetchBlockStatus() = api.blockMoney()

    override suspend fun fetchBlockReasons() =
        api.getAvailableForBlockTransactions().also {
            // Caching the result lets getTransactionList return it later without another request.
            cache.transactionList = it
        }

    override fun getTransactionList() = cache.transactionList

    override suspend fun submitBlockRequest() =
        api.getSelectedWelviTroReason()

    override suspend fun confirmBlock(reasonId: String?) {
        val reason = WelviTroReasonDto(reasonId)
        api.saveSelectedWelviTroReason(reason)
    }

    override suspend fun saveTransactions(list: List<TransactionEntity>?) {
        val transactionList = TransactionListEntity(
            list,
        )
        api.blockTransactions(transactionList)
    }

    override suspend fun updateBlockState(isForced: Boolean) = runCatching {
        // A forced call or an empty cache triggers a network check that replaces the cached
        // entity; otherwise the cached one is reused.
        if (isForced || cache.welviTroCheck == null) {
            cache.welviTroCheck = api.checkWelviTro()
        }
        requireNotNull(cache.welviTroCheck)
            // Without the config flag the last property is cleared
            .let { if (configActions.isConfigLoaded) it else it.copy(it.component1(), it.component2(), null) }
    }
        .getOrElse {
            // Cancellation is rethrown so it still propagates; any other failure is recorded and
            // replaced by the disabled entity, so callers get a result instead of an exception.
            if (it is CancellationException) throw it
            crashlytics.recordException(it)
            WelviTroCheckEntity.disabled
        }

    override fun observeEvents(): SharedFlow<WelviTroCheckEntity> = welviTroFlow.asSharedFlow()

    override suspend fun handleAction() =
        api.getSelectedBlockedTransactions()

    override suspend fun sendRequest() {
        api.unblockMoney()
    }

    override suspend fun checkStatus() =
        api.getWelviTroReasonResponseEntity()

    override suspend fun saveCheckResult(entity: WelviTroCheckEntity) {
        // Observers are notified first, then the cache is overwritten, so later unforced
        // updateBlockState calls return this entity.
        welviTroFlow.emit(entity)
        cache.welviTroCheck = entity
    }

    override suspend fun loadUnblockInfo() = api.checkWelviTroStatus()

    /**
     * Returns the holder itself, not a snapshot, so callers see later changes to it.
     */
    override fun getBlockState() = cache
}
