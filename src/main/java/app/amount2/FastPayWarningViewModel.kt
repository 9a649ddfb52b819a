package app.amount2

import java.math.BigDecimal
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.domain.repo.FastpayRepository
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.model.transfer.FastPayWarningEvent
import ru.telvoro.valnodexV2.presentation.navigation.Router

class FastPayWarningViewModel(
    val transferSum: BigDecimal,
    val router: Router,
    val fastpayRepository: FastpayRepository,
    val amplitudeAnalytics: ValnoDexAmplitudeAnalytics
) : BaseViewModel() {

    /**
     * Tracks the entered amount once per view model instance, at creation.
     */
    init {
        amplitudeAnalytics.trackAmountEntered(transferSum)
    }

    fun handleEvent(event: FastPayWarningEvent) {
        when (event) {
            // Closing records a fee-calculated event for the same sum before closing the screen.
            FastPayWarningEvent.CloseClick -> {
                amplitudeAnalytics.trackFeeCalculated(transferSum)
                router.closeScreen()
            }
            // Continuing signals the transfer that the fast pay warning was accepted, then closes.
            FastPayWarningEvent.ContinueClick -> launchCoroutine {
                fastpayRepository.applyFastpay()
                router.closeScreen()
            }
        }
    }

    /**
     * Any event that is not a FastPayWarningEvent fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as FastPayWarningEvent)
    }
}
