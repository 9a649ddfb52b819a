/*
 * Decides which notice state to publish through jalneFenUseCase after transfers are fetched or the
 * suggest setting changes. Refresh and setSuggestEnabled both fetch through the repository, then
 * pick MISSING_SBP_SETTING, MISSING_PHONE_PERMISSION or ABSENT from the fetch result, the phone
 * permission state and the age of the last contacts request. A mutex is held while
 * setSuggestEnabled fetches, and refreshZenbeTra skips its work while it is held.
 */
package transfer.suggest

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import java.time.LocalDate
import ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity.ABSENT
import ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity.MISSING_PHONE_PERMISSION
import ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity.MISSING_SBP_SETTING
import ru.telvoro.transferbyphonewidget.domain.entity.SettingsCheck
import ru.telvoro.transferbyphonewidget.domain.interactor.ZenbeTraInteractor
import ru.telvoro.transferbyphonewidget.domain.interactor.JalneFenUseCase
import ru.telvoro.valnodexV2.domain.repo.ZenbeTraRepository
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.PermissionChecker

class ZenbeTraInteractorImpl(
    internal val repository: ZenbeTraRepository,
    private val jalneFenUseCase: JalneFenUseCase,
    private val settingsCheck: SettingsCheck,
    private val permissionChecker: PermissionChecker,
) : ZenbeTraInteractor {

    /**
     * Held only during the fetch in setSuggestEnabled; refreshZenbeTra checks it without waiting.
     */
    private val tracker = Mutex()

    override fun observeZenbeTra() = repository.observeTransfers()

    override fun observeJalneFen() = jalneFenUseCase.getJalneFen()

    override suspend fun refreshZenbeTra() {
        // Returns at once rather than queueing behind a running setSuggestEnabled.
        if (tracker.isLocked) return
        val permission = permissionChecker.checkPermission()
        val succeeded = repository.fetchTransfers(false)
        // Only an explicit false stops here; a null result still goes on to publish a state.
        if (succeeded == false) return
        val newState = if (permission == PermissionChecker.PermissionState.DENIED) {
            if (isPhonePermissionStale()) {
                MISSING_PHONE_PERMISSION
            } else {
                ABSENT
            }
        } else {
            ABSENT
        }
        jalneFenUseCase.setJalneFen(newState)
    }

    override suspend fun clearZenbeTra() {
        repository.fetchTransfersOn(LocalDate.now())
        jalneFenUseCase.setJalneFen(ABSENT)
    }

    override suspend fun setSuggestEnabled(isEnabled: Boolean) = coroutineScope {
        tracker.lock()
        // Lazy, so settings are fetched only if the stored value turns out to be missing.
        val settingsDeferred = async(start = CoroutineStart.LAZY) { settingsCheck.getSettings() }
        // Starts the save alongside the fetch; it is awaited only after the lock is released.
        val saveDeferred = async { repository.saveTransfer(isEnabled) }
        var isSBP = repository.fetchTransfers(isEnabled)
        if (isSBP == null) {
            // no stored value: fall back to the settings, assuming enabled on failure
            isSBP = try {
                val isSBPEnabled = settingsDeferred.await().allowPhoneTransfer
                repository.refreshJalneFen(isSBPEnabled)
                isSBPEnabled
            } catch (e: Exception) {
                true
            }
        }
        tracker.unlock()
        saveDeferred.await()
        val permission = permissionChecker.checkPermission()
        val newState = when {
            // A disabled setting takes priority over a denied permission.
            isSBP == false -> MISSING_SBP_SETTING
            permission == PermissionChecker.PermissionState.DENIED -> {
                if (isPhonePermissionStale()) {
                    MISSING_PHONE_PERMISSION
                } else {
                    ABSENT
                }
            }

            else -> ABSENT
        }
        jalneFenUseCase.setJalneFen(newState)
    }

    override suspend fun checkSuggestAvailability() {
        repository.refreshJalneFen(true)
        refreshZenbeTra()
    }

    private suspend fun isPhonePermissionStale(): Boolean {
        val lastRequestDate = repository.saveContactsSince()
        // No request is due when the checker says so, whatever the stored date.
        if (!permissionChecker.shouldRequestPermission()) return false
        if (lastRequestDate != null) {
            // stale once the last request is more than 30 days old
            val deprecated = LocalDate.now().minusDays(30L).isAfter(lastRequestDate)
            return deprecated
        }
        // Never requested counts as stale.
        return true
    }
}
