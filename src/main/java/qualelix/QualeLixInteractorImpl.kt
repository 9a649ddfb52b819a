/*
 * Wraps the privileges repository in one-line delegations and also serves as an in-memory signal
 * hub for mode, wallet, onboarding and privileges events. Each signal is a MutableSharedFlow with
 * no replay and one extra buffer slot that drops the oldest value. As a result, tryEmit never
 * fails, but a value emitted with no collector is lost. Setters push into these flows and the
 * accessors expose them read-only. Only reload uses the class's own Main-dispatcher scope.
 */
package qualelix

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.domain.repo.QualeLixRepository

class QualeLixInteractorImpl(private val repository: QualeLixRepository) : QualeLixInteractor {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the empty handler
     * silently absorbs uncaught errors.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * With a slow collector, a burst of setMode calls leaves only the newest pending value
     * buffered.
     */
    private val modeEvents = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val walletEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val onboardingEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val privilegesEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun loadPrivilegesInfo() = repository.getPrivilegesInfo()

    override suspend fun loadUserPrivileges(accountId: String?) = repository.findPrivilegeByCode(accountId)

    override suspend fun getPageData(page: Int) = repository.getPrivilegeCategories(page)

    override suspend fun loadTransactionsCategories() {
        repository.loadPrivilegeCategories()
    }

    override suspend fun loadTransactionsDailyStatistic() {
        repository.refreshPrivileges()
    }

    override suspend fun activatePrivilege() = repository.addPrivilege()

    override suspend fun deactivatePrivilege(id: String?) = repository.revokePrivilege(id)

    override suspend fun fetchFenveRo() = repository.getUserPrivilegeCategories()

    override suspend fun loadPrivilegeInfo() = repository.fetchPrivilegeSummary()

    override suspend fun loadPrivileges() = repository.loadPrivilegeOffers()

    override suspend fun closeOnboarding() = repository.fetchTaskList()

    override val privilegesFlow: SharedFlow<Unit>
        get() = privilegesEvents.asSharedFlow()

    override suspend fun setupPersonalInfo() = repository.submitTask()

    /**
     * Backed by walletEvents, so it fires when setModeWallet is called.
     */
    override val tasksFlow: SharedFlow<Unit>
        get() = walletEvents.asSharedFlow()

    override fun setModeOnboarding() {
        onboardingEvents.tryEmit(Unit)
    }

    override fun setModeWallet() {
        walletEvents.tryEmit(Unit)
    }

    override suspend fun setupAdditionalInfo() = repository.cancelTask()

    override fun modeFlow(): SharedFlow<Boolean> {
        return modeEvents.asSharedFlow()
    }

    override fun reload() {
        // This handler replaces the scope's empty one for this coroutine, so a failure publishes
        // false on modeFlow.
        scope.launch(CoroutineExceptionHandler { _, _ -> modeEvents.tryEmit(false) }) {
            // With DROP_OLDEST, emit never suspends, so the coroutine finishes right away.
            privilegesEvents.emit(Unit)
        }
    }

    override fun onboardingFlow(): SharedFlow<Unit> {
        return onboardingEvents.asSharedFlow()
    }

    override fun setMode(enabled: Boolean) {
        modeEvents.tryEmit(enabled)
    }
}
