/*
 * Drives the card showcase screen: construction launches loadCardShowcase for the stored card, and
 * each view event maps to navigation. A tariff link event opens a dialog built from the link, a
 * file name guessed from it and a localized title.
 */
package app.tortezo.viewmodel

import android.webkit.URLUtil
import app.biometric2.CompositeAdapter
import app.tortezo.di.StringIds
import app.tortezo.events.CardShowcaseBackEvent
import app.tortezo.events.ShowAlternativeInformationEvent
import app.tortezo.events.TariffLinkEvent
import ru.telvoro.tortezo.CardOrderActions
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.event.CardShowcaseEvent
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CardShowcaseViewModel(
    internal val router: Router,
    private val cardOrderActions: CardOrderActions,
    private val belbeTiaProvider: CompositeAdapter,
    private val torteZoDataStorage: TorteZoDataStorage,
    private val resourceManager: ResourceManager
) : BaseViewModel<Unit, CardShowcaseEvent>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // Loads the card showcase for the stored card.
        launchCoroutine(::handleError) {
            // The card is passed straight from storage and may be null here, unlike the
            // requireNotNull checks in the other view models.
            cardOrderActions.loadCardShowcase(torteZoDataStorage.card)
        }
    }

    fun handleViewEvent(event: CardShowcaseEvent) {
        when (event) {
            CardShowcaseBackEvent -> router.navigateBack()
            ShowAlternativeInformationEvent -> router.navigateToAlternativeInformation()
            is TariffLinkEvent -> {
                val url = event.tariffUrl
                // With no Content-Disposition or MIME type, the name comes from the URL path, so a
                // path ending in terms.pdf gives terms.pdf.
                val filename = URLUtil.guessFileName(url, null, null)
                // The dialog title is always the cashback terms string, whatever link was tapped.
                val title = resourceManager.getString(StringIds.tortezo_cashback_terms)
                router.showDialog(
                    url = url,
                    filename = filename,
                    title = title
                )
            }
        }
    }

    override fun perform(event: CardShowcaseEvent) {
        handleViewEvent(event)
    }

}
