/*
 * Shows one promo's details. A LoadOfferEvent fetches the promo by id in a coroutine, reports its
 * name to analytics, maps it, and emits an OpenContent state. Other events either navigate back or
 * open a PDF URL. perform casts the core event to OpenEvent.
 */
package melrinex.cashback

import app.melrinex.OfferMapper
import cashback.events.LoadOfferEvent
import cashback.events.LoadPdfEvent
import cashback.events.OnOpenClick
import cashback.events.OpenEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.melrinex.AmplitudeActions
import ru.telvoro.melrinex.domain.interactor.MelriNexInteractor
import ru.telvoro.melrinex.presentation.navigation.Router

class PromoDetailsViewModel(
    private val interactor: MelriNexInteractor,
    private val mapper: OfferMapper,
    private val router: Router,
    private val amplitudeActions: AmplitudeActions,
    private val entryPoint: String,
) : BaseViewModel() {

    /**
     * This handler discards errors, so if the fetch, the analytics call or the mapping throws, no
     * state is emitted.
     */
    private val loader: (Throwable) -> Unit = { }

    fun handleEvent(viewEvent: OpenEvent) {
        when (viewEvent) {
            is LoadOfferEvent -> {
                val id = viewEvent.id
                launchCoroutine({ loader(it) }) {
                    val offer = interactor.getPromo(id)
                    // Runs before mapping, so the name is reported even if mapDetails throws
                    // later; a throw here skips the emit.
                    amplitudeActions.observeClosePromo(promoName = offer.name)
                    emitState(
                        type = OpenContent(
                            offer = mapper.mapDetails(offer)
                        )
                    )
                }
            }
            is OnOpenClick -> router.goBack()
            is LoadPdfEvent -> router.openUrl(viewEvent.url)
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as OpenEvent)
    }
}
