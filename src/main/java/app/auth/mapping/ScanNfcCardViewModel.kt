/*
 * Drives an NFC card scan screen. Button events call the router and send a matching analytics
 * event, while a scanned tag is read through NfcManager and its card number is sent as the next
 * chain step. The step field of the state guards the flow, moving from INITIAL to LOADING, then
 * SUCCESS, then back to INITIAL. Only INITIAL accepts a new tag, and a RetryEvent can set the step
 * to any value from outside.
 */
package app.auth.mapping

import app.authentication.analytics.CardFlowAction
import app.authentication.events.BankContinuationRoot
import app.authentication.events.ButtonHolder
import ru.telvoro.authentication.presentation.event.NfcTagScannedEvent
import app.authentication.events.RetryEvent
import app.authentication.events.SettingsEvent
import app.authentication.events.SupportEvent
import auth.mapping.ProcessStatus
import auth.mapping.ScanNfcCardViewState
import checks.handlers.ScreenErrorHandler
import kotlinx.coroutines.delay
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.ScanNfcCardViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.nfc.manager.NfcManager
import ru.telvoro.notification.NotificationInteractor

/**
 * The first state starts at INITIAL, with the NFC flag taken from the constructor argument.
 */
class ScanNfcCardViewModel(
    internal val router: Router,
    private val chainFlowInteractor: ChainFlowInteractor,
    internal val nfcManager: NfcManager,
    internal val analyticsManager: AnalyticsManager,
    internal val resourceManager: ResourceManager,
    isNfcEnabled: Boolean,
    internal val crashlytics: Crashlytics,
) : BaseViewModel<ScanNfcCardViewState, ScanNfcCardViewEvent>(
    ScanNfcCardViewState(step = ProcessStatus.INITIAL, isNFCEnabled = isNfcEnabled)
) {

    internal val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    /**
     * Each event is handled on its own; only the tag and retry events read or change the step.
     */
    override fun perform(viewEvent: ScanNfcCardViewEvent) {
        when (viewEvent) {
            is ButtonHolder -> {
                router.openSettings()
                analyticsManager.trackSessionEvent(CardFlowAction.MANUAL_INPUT)
            }

            is SupportEvent -> {
                router.closeFlow()
                analyticsManager.trackSessionEvent(CardFlowAction.SUPPORT)
            }

            is BankContinuationRoot -> {
                router.openSettings()
                analyticsManager.trackSessionEvent(CardFlowAction.BACK)
            }

            is SettingsEvent -> {
                router.openExit()
                analyticsManager.trackSessionEvent(CardFlowAction.SETTINGS)
            }

            is NfcTagScannedEvent -> {
                // Tags that arrive while a read or a submission is in progress are ignored, so one
                // card is not submitted twice.
                if (stateData.step != ProcessStatus.INITIAL) return
                val tag = viewEvent.tag

                // The read and the submission run in one coroutine. An exception from either goes
                // to the ScreenErrorHandler, which skips the rest of the block, including the
                // reset to INITIAL.
                launchCoroutine(
                    errorHandler = ScreenErrorHandler(this, 13),
                    block = {
                        updateState { copy(step = ProcessStatus.LOADING) }
                        val card = nfcManager.read(tag)
                        submitPan(card.cardNumber)
                    }
                )
            }

            is RetryEvent -> {
                // The step is taken from the event as given, so the caller decides which step the
                // screen returns to.
                updateState { copy(step = viewEvent.step) }
                // todo устанавливается снаружи если произошла ошибка, подумать нужны ли тут еще действия
            }
        }
    }

    // Sends the card number as the next chain step and, after a short pause, shows the allowed steps.
    private suspend fun submitPan(pan: String) {
        // The response may be null. The success pause and the reset still run, but no card list is
        // shown.
        val chainResponse = chainFlowInteractor.executeStep(
            ChainStepEntity.Pan(
                pan = pan
            )
        )

        updateState { copy(step = ProcessStatus.SUCCESS) }
        // The success step stays on screen for 1300 ms before the next screen opens.
        delay(1300)
        chainResponse?.let {
            router.showCardList(it.allowedSteps, avoidMapping = false)
        }
        // Returning to INITIAL lets the guard in perform accept the next tag.
        updateState { copy(step = ProcessStatus.INITIAL) }
    }
}
