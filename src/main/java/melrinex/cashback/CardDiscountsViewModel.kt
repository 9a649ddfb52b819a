/*
 * Routes card-screen actions to navigation. perform casts the generic core event to CardAction,
 * and handleEvent branches on its subtype. Only the details click does work in a coroutine: it
 * fetches this card's discount offers and then opens the discounts screen with them. The other
 * actions navigate at once.
 */
package melrinex.cashback

import cashback.events.CardAction
import cashback.events.OnCardDetailsClick
import cashback.events.OnCardSettingsClick
import cashback.events.TextContent
import cashback.events.UrlContent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.melrinex.domain.interactor.MelriNexInteractor
import ru.telvoro.melrinex.presentation.navigation.Router

class CardDiscountsViewModel(
    internal val cardId: String,
    private val router: Router,
    internal val interactor: MelriNexInteractor,
) : BaseViewModel() {

    /**
     * This failure handler discards the throwable, so a failed fetch never reaches
     * openVisaDiscounts and nothing is shown.
     */
    private val loadAction: (Throwable) -> Unit = { }

    fun handleEvent(viewEvent: CardAction) {
        when (viewEvent) {
            is OnCardDetailsClick -> launchCoroutine(loadAction) {
                val offers = interactor.getVisaDiscount(cardId)
                router.openVisaDiscounts(offers)
            }

            is OnCardSettingsClick -> router.goBack()
            is UrlContent -> router.openPartnerPage(url = viewEvent.url)
            is TextContent -> router.openOfferDetails(id = viewEvent.text)
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast is unchecked, so an event that is not a CardAction throws ClassCastException.
        handleEvent(event as CardAction)
    }
}
