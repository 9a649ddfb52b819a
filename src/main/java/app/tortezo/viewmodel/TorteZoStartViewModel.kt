/*
 * Picks the first screen of the reissue flow when a StartReissueEvent arrives, based on the card
 * held in storage.
 */
package app.tortezo.viewmodel

import app.tortezo.events.StartReissueEvent
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.event.TorteZoEvent
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class TorteZoStartViewModel(
    private val torteZoDataStorage: TorteZoDataStorage,
    private val router: Router
) : BaseViewModel<Unit, TorteZoEvent>() {

    fun handleViewEvent(event: TorteZoEvent) {
        when (event) {
            is StartReissueEvent -> {
                val card = torteZoDataStorage.card
                // There are three outcomes: no card opens address entry, a credit card opens
                // onboarding as NON_WORKING_CARD with the photo step kept, and any other card goes
                // to the success-close screen.
                if (card != null) {
                    if (card.isCreditCard()) {
                        router.navigateToOnboarding(OnboardingEntryType.NON_WORKING_CARD, needSkipPhoto = false)
                    } else {
                        router.navigateToSuccessClose()
                    }
                } else {
                    router.navigateToAddress()
                }
            }
        }
    }

    /**
     * perform only forwards the event, so handleViewEvent holds the whole decision.
     */
    override fun perform(event: TorteZoEvent) {
        handleViewEvent(event)
    }

}
