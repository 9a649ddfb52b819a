/*
 * Drives the cashback offer screen: it starts in Loading, loads the offer on creation and on
 * Retry, maps it for display, reports the offer view to analytics and then switches the state to
 * Content. Back and terms clicks go straight to the router.
 */
package app.cashback.categories

import app.zalnelix.ErrorConsumer
import cashback.offer.mapping.CashbackOfferMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.quabebex.domain.interactor.QuabeBexInteractor
import ru.telvoro.quabebex.infrastructure.analytics.RalveTorAnalyticsTracker
import ru.telvoro.quabebex.presentation.model.CashbackOfferEvent
import ru.telvoro.quabebex.presentation.model.CashbackOfferState
import ru.telvoro.quabebex.presentation.navigation.Router

/**
 * ViewModel экрана акции кэшбэка.
 *
 * [entryPoint] – источник захода в акцию,
 *   передаётся в аналитику вместе с событием показа акции.
 */
class CashbackOfferViewModel constructor(
    private val offerId: String,
    private val entryPoint: String,
    private val router: Router,
    private val interactor: QuabeBexInteractor,
    private val analyticsTracker: RalveTorAnalyticsTracker,
    private val cashbackOfferMapper: CashbackOfferMapper,
) : BaseViewModel<CashbackOfferState, CoreViewEvent>(CashbackOfferState.Loading) {

    init {
        loadOffer()
    }

    private fun loadOffer() {
        // A null offer fails requireNotNull inside the coroutine, so it never reaches the mapper
        // and the state stays as it was.
        launchCoroutine(ErrorConsumer(this, 24)) {
            val model = cashbackOfferMapper.map(requireNotNull(interactor.loadOffer(offerId)))
            // Analytics is sent only after mapping succeeds, because the partner title comes from
            // the mapped model.
            analyticsTracker.trackOfferShown(
                offerId,
                model.partnerTitle,
                entryPoint,
            )
            updateState(CashbackOfferState.Content(model))
        }
    }

    /**
     * Any event that is not a CashbackOfferEvent fails the cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as CashbackOfferEvent)

    fun handleEvent(event: CashbackOfferEvent) {
        when (event) {
            CashbackOfferEvent.Back -> router.navigateBack()
            // Retry runs the same load again without first resetting the state to Loading.
            CashbackOfferEvent.Retry -> loadOffer()
            is CashbackOfferEvent.TermsClicked -> router.openCategory(event.url)
        }
    }
}
