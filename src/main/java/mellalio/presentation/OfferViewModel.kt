/*
 * Drives the screen for one offer. On creation it publishes a content state built from the offer
 * model, calls analytics.logDismissed with it and launches a coroutine that fetches the offer by
 * id. On Accept it tries the offer link, reports the outcome with logShown and closes the screen.
 */
package mellalio.presentation

import beldania.OfferStateContent
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mellalio.analytics.MellaLioAnalytics
import ru.telvoro.mellalio.domain.repo.OfferRepository
import ru.telvoro.mellalio.presentation.event.OfferViewEvent
import ru.telvoro.mellalio.presentation.model.OfferModel
import ru.telvoro.mellalio.presentation.navigation.Router

class OfferViewModel(
    internal val offerModel: OfferModel,
    private val router: Router,
    private val analytics: MellaLioAnalytics,
    internal val repository: OfferRepository,
) : BaseViewModel() {

    init {
        updateState(
            OfferStateContent(
                offerModel = offerModel,
            )
        )
        analytics.logDismissed(offerModel)

        launchCoroutine({ }) {
            repository.fetchOffer(
                offerModel.id,
            )
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not an OfferViewEvent.
        handleViewEvent(event as OfferViewEvent)
    }

    fun handleViewEvent(viewEvent: OfferViewEvent) {
        when (viewEvent) {
            is OfferViewEvent.Accept -> {
                val urlSource = offerModel
                val url = urlSource.link
                // the flag reports whether the offer link could be opened
                val isAvailable = if (url.isNotEmpty()) {
                    try {
                        // Only RaifIllegalDeeplinkException is turned into false; any other
                        // exception escapes before the analytics call and close.
                        router.navigateTo(url)
                        true
                    } catch (_: RaifIllegalDeeplinkException) {
                        false
                    }
                } else false
                analytics.logShown(offerModel, isAvailable)
                // Runs whether or not the link opened.
                router.close()
                return
            }
        }
    }
}
