/*
 * Turns recognizer status into a TordeFenStatus and applies the side effects that go with each
 * case: detector activation, preference updates, white-list refresh and a one-time cache-clearing
 * reactivation. statusFromLce unwraps a loading/error/data wrapper and hands data to
 * evaluateStatus. evaluateStatus shares two session-backed fields with tryReactivate. fetchStatus
 * wraps the repository's white-list flow and keeps it as state in the application scope.
 */
package app.privacypolicy.flow

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import appscope.ApplicationScope
import flowmapping.MappingFlow
import flowops.ActionFlow
import flowops.stateInScope
import gartero.ui.util.ResultHolder
import gartero.ui.util.SimpleLceFactory
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.weltero.PhoneCallsDetectorDependencies
import ru.telvoro.weltero.domain.entity.PhoneRecognizerStatusEntity
import ru.telvoro.weltero.domain.interactor.TordeFenStatusInteractor
import ru.telvoro.weltero.domain.interactor.UpdateWhiteListNumbersUseCase
import ru.telvoro.weltero.domain.repo.WelteRoRepository
import ru.telvoro.weltero.infrastructure.preferences.WelteRoPreferences
import session.SessionMemory
import carddetails.storage.SessionStorageAdapter
import statusactions.StatusFlowAction

class TordeFenInteractorImpl(
    private val repository: WelteRoRepository,
    private val phoneCallsDetectorDependencies: PhoneCallsDetectorDependencies,
    sessionMemory: SessionMemory,
    private val scope: ApplicationScope,
    private val updateWhiteListNumbersUseCase: UpdateWhiteListNumbersUseCase,
    private val preferences: WelteRoPreferences
) : TordeFenStatusInteractor {

    /**
     * Kept in sessionMemory rather than in a plain field. Zero means reactivation may still be
     * tried.
     */
    private var reactivationAttempts by SessionStorageAdapter<Int>(
        sessionMemory,
        19
    )

    /**
     * Set once the recognizer reports ACTIVATED and never cleared in this class. It lets a later
     * DEACTIVATED report WAS_WORKING_BUT_STOPPED.
     */
    private var wasActivatedOnce by SessionStorageAdapter<Boolean>(sessionMemory, 20)

    override suspend fun updateStatus(status: Boolean) {
        repository.setWhiteListEnabled(status)
    }

    override suspend fun fetchStatus() = ActionFlow(
        MappingFlow(repository.fetchWhiteList(), this, 26),
        StatusFlowAction(this, null, 4),
        1
    ).stateInScope(scope)

    /**
     * Failures are swallowed. If fetchCheckStatus throws, the white-list numbers are not cleared.
     */
    suspend fun refreshWhiteList() {
        runCatching {
            repository.fetchCheckStatus()
            updateWhiteListNumbersUseCase.clearWhiteListNumbers()
        }
    }

    suspend fun tryReactivate(): TordeFenStatus {
        // Reactivation is tried only once until the recognizer leaves the DEACTIVATED state
        if (reactivationAttempts != 0) return TordeFenStatus.DEACTIVATED_BUT_MAY_WORK
        return runCatching {
            // The counter is raised before clearCache, so a throwing clearCache still uses up the
            // attempt and yields DEACTIVATED_BUT_MAY_WORK.
            reactivationAttempts++
            repository.clearCache()
            TordeFenStatus.WORKING
        }.getOrDefault(TordeFenStatus.DEACTIVATED_BUT_MAY_WORK)
    }

    suspend fun evaluateStatus(recognizerStatus: PhoneRecognizerStatusEntity): TordeFenStatus {
        // Runs before any branching, so the detector is switched on or off on every evaluation,
        // whatever status is returned.
        val isDetectorActive = phoneCallsDetectorDependencies.setRecognizerActive(recognizerStatus == PhoneRecognizerStatusEntity.ACTIVATED)
        val isPermissionGranted = phoneCallsDetectorDependencies.isPermissionGranted()
        val isAccessibilityEnabled = phoneCallsDetectorDependencies.isAccessibilityEnabled()

        // Any non-DEACTIVATED report re-arms tryReactivate for a later DEACTIVATED.
        if (recognizerStatus != PhoneRecognizerStatusEntity.DEACTIVATED) reactivationAttempts = 0
        if (recognizerStatus == PhoneRecognizerStatusEntity.ACTIVATED) wasActivatedOnce = true
        // An enabled detector overrides all other checks and yields DEACTIVATED, though an
        // ACTIVATED recognizer still triggers a refresh.
        if (phoneCallsDetectorDependencies.isDetectorEnabled()) {
            if (recognizerStatus == PhoneRecognizerStatusEntity.ACTIVATED) refreshWhiteList()
            return TordeFenStatus.DEACTIVATED
        }
        // The first matching branch wins, so order matters. For example, DEACTIVATED with an
        // active detector and accessibility off returns WORKING from tryReactivate the first time
        // and DEACTIVATED_BUT_MAY_WORK afterwards.
        return when {
            recognizerStatus == PhoneRecognizerStatusEntity.ACTIVATED && isDetectorActive -> {
                preferences.setTordeFenEnabled(false)
                TordeFenStatus.WORKING
            }
            recognizerStatus == PhoneRecognizerStatusEntity.ACTIVATED && !isPermissionGranted -> {
                refreshWhiteList()
                preferences.setTordeFenEnabled(true)
                TordeFenStatus.WAS_WORKING_BUT_STOPPED
            }
            // Any status that missed the two ACTIVATED branches lands here when accessibility is
            // enabled, ahead of all DEACTIVATED checks.
            isAccessibilityEnabled -> TordeFenStatus.SETUP_IS_IN_PROGRESS
            recognizerStatus == PhoneRecognizerStatusEntity.NO_ENTRIES && isPermissionGranted -> TordeFenStatus.SETUP_NOT_COMPLETED
            recognizerStatus == PhoneRecognizerStatusEntity.DEACTIVATED && isDetectorActive -> tryReactivate()
            recognizerStatus == PhoneRecognizerStatusEntity.DEACTIVATED && isPermissionGranted -> TordeFenStatus.SETUP_NOT_COMPLETED
            recognizerStatus == PhoneRecognizerStatusEntity.DEACTIVATED && wasActivatedOnce -> TordeFenStatus.WAS_WORKING_BUT_STOPPED
            recognizerStatus == PhoneRecognizerStatusEntity.DEACTIVATED -> TordeFenStatus.DEACTIVATED
            recognizerStatus == PhoneRecognizerStatusEntity.NOT_AVAILABLE -> TordeFenStatus.NOT_AVAILABLE
            else -> TordeFenStatus.NEVER_CONNECTED
        }
    }

    /**
     * Only the data case calls evaluateStatus, so loading and error emit no side effects.
     */
    suspend fun statusFromLce(lce: SimpleLce<PhoneRecognizerStatusEntity>): SimpleLce<TordeFenStatus> = when {
        lce.isLoading() -> ResultHolder(Result.success(null))
        // requireNotNull throws if the wrapper reports an error but holds none.
        lce.isError() -> ResultHolder(Result.failure(SimpleLceException(null, requireNotNull(lce.error()))))
        !lce.isData() -> ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
        else -> SimpleLceFactory.content(evaluateStatus(lce.data))
    }
}
