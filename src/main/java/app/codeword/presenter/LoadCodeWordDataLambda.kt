/*
 * Holds three concurrent loaders. loadCodeWordData runs parallel loads for the pending input, the
 * validation data and, when asked, the hints, then stores them on the view model. fetchClientInfo
 * serves concurrent callers from one request, using a mutex to guard a shared CompletableDeferred.
 * loadBlockStatus loads the block status, and the transaction list when the config allows, then
 * acts on the status stage.
 */
package app.codeword.presenter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.animation7.SuspendLambdaDispatcher
import ru.telvoro.pelvalin.domain.entity.BrokerClientInfoEntity
import ru.telvoro.codeword.domain.entity.CodeWordHintEntity
import ru.telvoro.codeword.domain.entity.ValidationDataEntity
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroStatusDto
import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroStage
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import pelvalin.repository.BrokerClientInfoRepositoryImpl
import app.coroutines.tasks.ElveRioViewModel
import app.coroutines.tasks.SuspendTaskLambda
import app.coroutines11.MultiBodySuspendLambda
import kotlin.collections.emptyList

object LoadCodeWordDataLambda {

    suspend fun loadCodeWordData(viewModel: CodeWordViewModel, scope: CoroutineScope, hasOptional: Boolean) {
        // Every task starts before the first await, so the loads overlap; the order of the awaits
        // only decides which result is read first.
        val pendingTask: Deferred<*> = scope.async(block = CodeWordCoroutineLambda(viewModel, null, 0))
        val validationTask: Deferred<*> = scope.async(block = CodeWordCoroutineLambda(viewModel, null, 1))
        val hintsTask: Deferred<*>? = if (hasOptional) {
            scope.async(block = SuspendLambdaDispatcher(viewModel, null, 17))
        } else {
            null
        }

        viewModel.pendingInput = pendingTask.await() as String?
        viewModel.validationData = validationTask.await() as ValidationDataEntity?

        if (hintsTask == null) {
            // hints is never left null: it is empty when hints are off or when the task returns
            // null.
            viewModel.hints = emptyList()
        } else {
            @Suppress("UNCHECKED_CAST")
            val hintResult = hintsTask.await() as List<CodeWordHintEntity>?
            viewModel.hints = hintResult ?: emptyList()
        }
    }

    // Concurrent callers share a single in-flight request.
    suspend fun BrokerClientInfoRepositoryImpl.fetchClientInfo(scope: CoroutineScope): BrokerClientInfoEntity {
        // The lock covers only reading or installing pendingJob; the network call runs after
        // unlocking.
        mutex.lock()
        val existingJob: CompletableDeferred<BrokerClientInfoEntity>? = this.pendingJob
        val deferred: CompletableDeferred<BrokerClientInfoEntity>
        val alreadyRunning: Boolean

        try {
            if (existingJob == null) {
                deferred = CompletableDeferred()
                this.pendingJob = deferred
                alreadyRunning = false
            } else {
                deferred = existingJob
                alreadyRunning = true
            }
        } finally {
            mutex.unlock()
        }

        if (alreadyRunning) {
            // Joiners receive the same value, or the same exception, as the caller that made the
            // request.
            return deferred.await() as BrokerClientInfoEntity
        }

        val result = runCatching { this.api.getBrokerClientInfoV3() }
        val throwable = result.exceptionOrNull()

        if (throwable == null) {
            // The deferred completes before pendingJob is cleared, so a caller that joins in
            // between still gets this outcome at once.
            deferred.complete(result.getOrThrow())
        } else {
            deferred.completeExceptionally(throwable)
        }

        mutex.lock()
        try {
            // Clearing lets the next call start a new request, so a failure is not handed to later
            // callers.
            this.pendingJob = null
        } finally {
            mutex.unlock()
        }

        // A failure is rethrown to the requesting caller; cachedClientInfo is written only on
        // success.
        val clientInfo = result.getOrThrow()
        this.cachedClientInfo = clientInfo
        return clientInfo
    }

    suspend fun ElveRioViewModel.loadBlockStatus(scope: CoroutineScope) {
        val shouldLoadTransactions = this.configActions.D()

        val transactionTask: Deferred<*>? = if (shouldLoadTransactions) {
            scope.async(block = MultiBodySuspendLambda(this, null, 8))
        } else null

        val statusTask: Deferred<*> = scope.async(block = SuspendTaskLambda(this, null, 0))

        // transaction is null when the transaction load was not started.
        val transaction: TransactionListEntity? = transactionTask?.await() as TransactionListEntity?
        val status: WelviTroStatusDto = statusTask.await() as WelviTroStatusDto

        this.transactionList = transaction

        when (status.stage) {
            WelviTroStage.DONE -> updateBlockedCardsState()
            WelviTroStage.WAITING_FOR_TRANSACTIONS -> checkTransactions()
            WelviTroStage.WAITING_FOR_REASON -> loadBlockedCards()
            // An UNKNOWN stage is treated as an error and propagates to the caller.
            WelviTroStage.UNKNOWN -> throw IllegalStateException("Block is active, but stage is UNKNOWN")
        }
    }
}
