/*
 * Drives a recognition screen whose state holds two flags, isProcessing and
 * isClarificationMessageShowing, both false at start. Construction saves a card through the
 * interactor and then starts a timed sequence. Bitmaps from the view trigger recognition with the
 * injected strategy, guarded so only one runs at a time. Close and flashlight clicks are tracked
 * in analytics before routing or sending a command.
 */
package app.zendevik.presentation

import device.torch.FlashlightAction
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.zendevik.domain.interactor.ZendeVikInteractor
import ru.telvoro.zendevik.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zendevik.presentation.model.ZendeVikEvent
import ru.telvoro.zendevik.presentation.model.ZendeVikFlashLightCommand
import ru.telvoro.zendevik.presentation.model.ZendeVikState
import ru.telvoro.zendevik.presentation.navigation.Router
import kotlinx.coroutines.delay

class ZendeVikViewModel(
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
    private val interactor: ZendeVikInteractor,
    private val recognitionStrategy: BankWellaVanStrategy
) : BaseViewModel<ZendeVikState, ZendeVikEvent>(ZendeVikState(false, false)) {

    init {
        launchCoroutine {
            interactor.saveCard()
            // The nested coroutine starts only after saveCard returns.
            launchCoroutine {
                val intervalModeInSeconds = 10L
                val intervalModeInMillis = 1000
                // 10L * 1000 gives 10000, and delay counts milliseconds, so each wait is ten
                // seconds.
                delay(intervalModeInSeconds * intervalModeInMillis)
                analyticsManager.reset()

                updateState { copy(isClarificationMessageShowing = true) }

                delay(intervalModeInSeconds * intervalModeInMillis)
                // This runs about twenty seconds after saveCard returns and clears isProcessing
                // even if a recognition is still running.
                updateState { copy(isProcessing = false) }
            }
        }
    }

    override fun perform(viewEvent: ZendeVikEvent) {
        when (viewEvent) {
            is ZendeVikEvent.CloseClicked -> {
                analyticsManager.trackEvent(FlashlightAction.CLOSE)
                router.close()
            }

            is ZendeVikEvent.ReadyToScan -> {
                val bitmap = viewEvent.bitmap

                // Bitmaps that arrive while isProcessing is true are dropped, so at most one
                // recognize call is started at a time.
                if (!stateData.isProcessing) {
                    updateState { copy(isProcessing = true) }
                    // The flag is set before launching so the next bitmap sees it; the first
                    // lambda passed to launchCoroutine clears it again.
                    launchCoroutine({ updateState { copy(isProcessing = false) } }) {
                        interactor.recognize(bitmap = bitmap, strategy = recognitionStrategy)
                    }
                }
            }

            is ZendeVikEvent.FlashLightClicked -> {
                analyticsManager.trackEvent(FlashlightAction.FLASHLIGHT)
                commands.send(ZendeVikFlashLightCommand)
            }

            is ZendeVikEvent.MessageWasSwipedOut -> {
                updateState { copy(isClarificationMessageShowing = false) }
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        interactor.clear()
    }
}
