/*
 * Runs the NFC card scan screen used to restore access. Button events open another screen and
 * report the tap with the current NFC flag and whether any scan has failed. A ScanNfc event starts
 * card authentication only while the step is INITIAL. On success the step becomes SUCCESS, the
 * screen waits, opens the set-password flow in recovery mode, and returns to INITIAL. A failure
 * sets hasScanError and resets the step. authSuccess seeds isNFCEnabled and chooses whether a
 * success or a failure profile event is tracked at construction.
 */
package app.auth7

import app.auth.analytics.ButtonType
import app.auth.analytics.FlowSource
import auth2.ResultStatus
import app.auth.events.BackClickedEvent
import app.auth.events.ManualInputClickedEvent
import app.auth.events.NfcStateRefreshEvent
import app.auth.events.NfcViewEvent
import app.auth.events.ScanNfc
import app.auth.events.SettingsClickedEvent
import app.auth.events.SupportClickedEvent
import app.auth.state2.ProcessStatus
import app.auth.state2.ScanNfcCardViewState
import kotlinx.coroutines.delay
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.nfc.manager.NfcManager
import ru.telvoro.sso.domain.entity.CardPan
import ru.telvoro.sso.domain.interactor.AuthByCardUseCase
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SetPasswordBackPressStrategy
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.navigation.Router

class CardRestoreViewModel(
    val router: Router,
    val recoveryFlowType: RestoreAccessFlowType,
    val authByCardUseCase: AuthByCardUseCase,
    val nfcManager: NfcManager,
    val analyticsManager: AnalyticsManager,
    val nonFatalLogger: NonFatalLogger,
    authSuccess: Boolean,
) : BaseViewModel<ScanNfcCardViewState, CoreViewEvent>(
    initialState = ScanNfcCardViewState(
        step = ProcessStatus.INITIAL,
        isNFCEnabled = authSuccess,
    )
) {
    /**
     * Runs once per instance, so each screen creation reports exactly one profile result.
     */
    init {
        if (authSuccess) {
            analyticsManager.trackProfileEvent(ResultStatus.SUCCESS)
        } else {
            analyticsManager.trackProfileEvent(ResultStatus.FAIL)
        }
    }

    /**
     * Once set by a failed scan, this stays true for all later button analytics; the code here
     * never sets it back to false.
     */
    var hasScanError: Boolean = false

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an NfcViewEvent makes this cast throw.
        handleViewEvent(event as NfcViewEvent)
    }

    fun handleViewEvent(viewEvent: NfcViewEvent) {
        when (viewEvent) {
            is BackClickedEvent -> {
                // Navigation happens first; the analytics call then reads the NFC flag and
                // scan-error flag as they are at tap time.
                router.openRestoreAccessResult(recoveryFlowType)
                analyticsManager.trackButtonTap(
                    actionType = ButtonType.BACK,
                    nfcEnabled = stateData.isNFCEnabled,
                    hasScanError = hasScanError,
                )
            }

            is SupportClickedEvent -> {
                router.openSupportChat()
                analyticsManager.trackButtonTap(
                    actionType = ButtonType.SUPPORT,
                    nfcEnabled = stateData.isNFCEnabled,
                    hasScanError = hasScanError,
                )
            }

            is ManualInputClickedEvent -> {
                router.openRestoreAccessForm(recoveryFlowType)
                analyticsManager.trackButtonTap(
                    actionType = ButtonType.MANUAL_INPUT,
                    nfcEnabled = stateData.isNFCEnabled,
                    hasScanError = hasScanError,
                )
            }

            is SettingsClickedEvent -> {
                router.openNfcSettings()
                analyticsManager.trackButtonTap(
                    actionType = ButtonType.SETTINGS,
                    nfcEnabled = stateData.isNFCEnabled,
                    hasScanError = hasScanError,
                )
            }

            is NfcStateRefreshEvent -> {
                // Only syncs the NFC flag from the event; no analytics are sent.
                updateState { copy(isNFCEnabled = viewEvent.isNFCEnabled) }
            }

            is ScanNfc -> {
                val tag = viewEvent.tag
                // The step leaves INITIAL only after a successful check, so this ignores tags only
                // between success and the reset after navigation, not during the card check
                // itself.
                if (stateData.step != ProcessStatus.INITIAL) return
                launchCoroutine(onError = ::handleNfcError) {
                    // The tag's string form is what CardPan.create receives.
                    runCardAuth(tag.toString())
                }
            }
        }
    }

    /**
     * If authByCardUseCase throws, the steps after it are skipped and the error reaches
     * handleNfcError through the launch in handleViewEvent.
     */
    suspend fun runCardAuth(tagAsString: String) {
        val cardPan = CardPan.create(tagAsString)
        authByCardUseCase(cardPan)
        updateState { copy(step = ProcessStatus.SUCCESS) }
        analyticsManager.trackCardScanSuccess()
        // Waits 1300 ms, so the SUCCESS state stays on screen before the set-password flow opens.
        delay(CORUTINE_DELAY)
        router.setPasswordFlow(
            FlowSource.OTHER,
            SetPasswordFlowTypeEntity.Recovery(SetPasswordBackPressStrategy.BACK),
        )
        // Resetting after navigation lets the screen accept scans again if the user comes back to
        // it.
        updateState { copy(step = ProcessStatus.INITIAL) }
    }

    /**
     * Marks the failure for later analytics and puts the step back to INITIAL, so the next tag is
     * accepted.
     */
    private fun handleNfcError(exception: RmException) {
        hasScanError = true
        updateState { copy(step = ProcessStatus.INITIAL) }
    }

    companion object {
        // Pause before leaving the screen after a successful card check.
        private const val CORUTINE_DELAY = 1300L
    }
}
