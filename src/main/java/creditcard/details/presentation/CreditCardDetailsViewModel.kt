/*
 * A screen model for a credit card's details: on creation it subscribes to the interactor's detail
 * stream for the given card id, and it passes view events to the router, where back navigation is
 * the only one handled.
 */
package creditcard.details.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.creditcarddetails.domain.interactor.CreditCardDetailsInteractor
import ru.telvoro.creditcarddetails.presentation.model.CreditCardDetailsEvent
import ru.telvoro.creditcarddetails.presentation.model.CreditCardDetailsState
import ru.telvoro.creditcarddetails.presentation.navigation.Router

class CreditCardDetailsViewModel(
    cardId: Long,
    private val interactor: CreditCardDetailsInteractor,
    private val router: Router
) : BaseViewModel<CreditCardDetailsState, CreditCardDetailsEvent>(CreditCardDetailsState()) {

    init {
        // The flow is collected in viewModelScope, so each emission goes to handleCardLce until
        // the ViewModel is cleared and the scope is cancelled.
        interactor.observeCardDetails(cardId).onEach(::handleCardLce).launchIn(viewModelScope)
    }

    public override fun perform(viewEvent: CreditCardDetailsEvent) {
        when (viewEvent) {
            is CreditCardDetailsEvent.OnBackClick -> {
                router.back()
            }
        }
    }
}
