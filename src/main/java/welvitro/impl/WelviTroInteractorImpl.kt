/*
 * Implements WelviTroInteractor as a thin layer over WelviTroRepository, and most methods pass
 * their call straight through. loadBlockState is the one with its own logic: it reads an await
 * time from the repository, then polls the request status until it becomes CREATED or that time
 * runs out. isBlocked and getTransactionList read repository values without suspending.
 * getTransaction wraps a timed run in a FlowProducer. The repository is the only shared state, and
 * reset clears it.
 */
package welvitro.impl

import app.coroutines12.DelayHelper
import app.coroutines12.TimeoutHelper
import app.coroutines6.SuspendCaseLambda
import app.flow.FlowProducer
import kotlinx.coroutines.flow.Flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroResultDto
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroStatusDto
import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroStatus
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroInteractor
import ru.telvoro.securebankmoneyblock.domain.repo.WelviTroRepository

class WelviTroInteractorImpl(
    private val welviTroRepository: WelviTroRepository
) : WelviTroInteractor {

    override fun reset() {
        welviTroRepository.clear()
    }

    override suspend fun loadBlockState(): WelviTroStatus {
        // The await time in seconds becomes a millisecond deadline; for example, 5 gives a
        // deadline 5000 ms from now, and 0 lets only the first read below happen.
        val awaitTimeout = welviTroRepository.loadTimeout().awaitSeconds
        val deadline = System.currentTimeMillis() + awaitTimeout * 1000L
        // This read comes before the loop, so a status that is already CREATED returns at once
        // with no delay.
        var statusResult = welviTroRepository.getRequestStatus()

        // Poll once a second until the block is created or the await time has passed.
        while (statusResult.status != WelviTroStatus.CREATED &&
            System.currentTimeMillis() < deadline
        ) {
            DelayHelper.delay(1000L)
            statusResult = welviTroRepository.getRequestStatus()
        }

        // Once the deadline passes, the last status read is returned whatever it is, so callers
        // must check for CREATED themselves.
        return statusResult.status
    }

    override suspend fun refreshStatus() = welviTroRepository.updateAvailableReasons()

    override suspend fun loadReasons() = welviTroRepository.getReasonResponse().reasons

    override suspend fun confirmBlock(reasonId: String) {
        welviTroRepository.confirmReason(reasonId)
    }

    override suspend fun saveTransactions(list: List<TransactionListEntity>) {
        welviTroRepository.saveTrace(list)
    }

    override suspend fun updateBlockState(blocked: Boolean): Boolean {
        return welviTroRepository.markBlocked(blocked)
    }

    override fun observeBlockState(): Flow<*> {
        return welviTroRepository.observeEvents()
    }

    override suspend fun handleAction() = welviTroRepository.processAction()

    /**
     * Returns the same DTO that loadBlockState reads awaitSeconds from.
     */
    override suspend fun processResult(): WelviTroResultDto {
        return welviTroRepository.loadTimeout()
    }

    override suspend fun checkBlockStatus(): WelviTroStatusDto {
        return welviTroRepository.getRequestStatus()
    }

    override fun isBlocked(): Boolean {
        val check = welviTroRepository.getCheckResult()
        // Only a null value in the stored check result counts as not blocked.
        return check.value != null
    }

    /**
     * The seconds argument becomes a Duration for TimeoutHelper.runWithTimeout, along with this
     * interactor and the collector that FlowProducer supplies.
     */
    override fun getTransaction(seconds: Int): FlowProducer {
        return FlowProducer { collector ->
            TimeoutHelper.runWithTimeout(
                seconds.toDuration(DurationUnit.SECONDS),
                SuspendCaseLambda(this@WelviTroInteractorImpl, collector, null, 3)
            )
        }
    }

    override fun getTransactionList(): TransactionListEntity {
        // checkNotNull throws IllegalStateException with this message when the repository returns
        // null.
        return checkNotNull(welviTroRepository.getTransactionList()) {
            "Transactions cache is empty"
        }
    }

    override suspend fun submitBlockRequest() = welviTroRepository.sendRequest()
}
