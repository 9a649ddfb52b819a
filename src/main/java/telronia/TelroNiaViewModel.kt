/*
 * Runs a PIN-setup onboarding screen for one card. It starts from fixed image, title and button
 * resources, reports that the screen was shown, and watches the card's PIN code. Events come in
 * through perform, are cast to TelroNiaEvent, and handleEvent sends them to navigation, analytics
 * or a use case. A flag set by any PIN code emission is checked on resume, so the screen closes
 * once a PIN value has been seen.
 */
package telronia

import androidx.lifecycle.viewModelScope
import carddetails.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.interactor.CardPinCodeInteractor
import ru.telvoro.carddetailsv2.domain.usecase.MelriRenUseCase
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.carddetailsv2.presentation.navigation.Router
import ru.telvoro.carddetailsv2.presentation.ui.telronia.model.TelroNiaEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import setpinonboardingmodel.OnBackClick
import setpinonboardingmodel.OnResume
import setpinonboardingmodel.OnScreenShown
import setpinonboardingmodel.OnSetPinClick
import setpinonboardingmodel.TelroNiaViewState

class TelroNiaViewModel(
    private val card: Card,
    private val router: Router,
    private val melriRenUseCase: MelriRenUseCase,
    private val analyticsTracker: CardDetailsAnalyticsTracker,
    private val cardPinCodeInteractor: CardPinCodeInteractor
) : BaseViewModel(
    TelroNiaViewState(
        R.drawable.card_details_v2_pin,
        R.string.card_details_v2_set_pin_onboarding_title,
        R.string.card_details_v2_set_pin_onboarding_button_text
    )
) {

    /**
     * This flag only goes from false to true. Any emission from observePinCode sets it, whatever
     * the value.
     */
    private var pinCodeSet = false

    init {
        analyticsTracker.trackTelroNiaShown()

        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        cardPinCodeInteractor.observePinCode()
            .onEach {
                pinCodeSet = true
            }
            .launchIn(viewModelScope)
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a TelroNiaEvent throws ClassCastException.
        handleEvent(event as TelroNiaEvent)
    }

    fun handleEvent(viewEvent: TelroNiaEvent) {
        when (viewEvent) {
            OnBackClick -> router.back()
            OnScreenShown -> launchCoroutine {
                melriRenUseCase.collect()
            }
            OnSetPinClick -> {
                analyticsTracker.trackSetPinClick(card, false)
                router.openSetPin(card, false)
            }
            OnResume -> { // проверим, что пинкод установлен
                // If no PIN emission has arrived yet, resume does nothing and the screen stays
                // open.
                if (pinCodeSet) {
                    router.close()
                }
            }
        }
    }
}
