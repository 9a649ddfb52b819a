/*
 * Loads cashback advantages at construction and on each refresh event, reports them to analytics,
 * and shows the mapped state or an empty state when loading fails. Events from perform are cast to
 * CardEvent and can reload, open a PDF, or leave the screen to follow a deeplink. The mapper,
 * interactor and navigation helpers are all injected.
 */
package melrinex.cashback

import app.analytics5.CashbackType
import app.cashback.state.CashbackEmptyUiState
import app.melrinex.CashbackAdvantagesMapper
import app.logging2.LoggerHolder
import cashback.events.CardEvent
import cashback.events.OpenDeeplink
import cashback.events.OpenPdf
import cashback.events.RefreshCashback
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.melrinex.DeeplinkActions
import ru.telvoro.melrinex.PdfViewerActions
import ru.telvoro.melrinex.domain.interactor.MelriNexInteractor
import ru.telvoro.melrinex.infrastructure.analytics.CashbackAnalytics
import ru.telvoro.melrinex.presentation.model.CardData
import ru.telvoro.melrinex.presentation.navigation.Router

class CashbackDetailsViewModel(
    val cards: List<CardData>,
    val interactor: MelriNexInteractor,
    val mapper: CashbackAdvantagesMapper,
    val pdfViewerActions: PdfViewerActions,
    val cashbackAnalytics: CashbackAnalytics,
    val deeplinkActions: DeeplinkActions,
    val router: Router
) : BaseViewModel() {

    init {
        loadState()
    }

    /**
     * Runs synchronously; init calls it first, and RefreshCashback calls it again with the same
     * steps.
     */
    fun loadState() {
        try {
            val advantages = interactor.getCashbackAdvantages()
            // Analytics gets each card's lpc, the subscription flag and the count of loyalty
            // conditions; a null result skips tracking but is still mapped.
            advantages?.let {
                cashbackAnalytics.trackCashbackAction(
                    CashbackType.CASHBACK_DETAILS,
                    cards.map { card -> card.lpc },
                    it.hasSubscription,
                    it.conditionsLoyalty.size
                )
            }
            updateState(mapper.map(advantages))
        } catch (e: Exception) {
            // Catches failures from the interactor, the analytics call and the mapper alike,
            // replacing whatever state was shown before with the empty one.
            LoggerHolder.logError()
            updateState(CashbackEmptyUiState)
        }
    }

    fun handleViewEvent(viewEvent: CardEvent) {
        // For OpenPdf, the file name is the text after the last "/" in the URL, so "a/b/rules.pdf"
        // yields "rules.pdf".
        when (viewEvent) {
            is RefreshCashback -> loadState()
            is OpenPdf -> pdfViewerActions.openPdfViewer(
                viewEvent.pdfUrl,
                viewEvent.pdfUrl.substringAfterLast("/"),
                ""
            )
            is OpenDeeplink -> {
                router.closeScreen()
                // A null deeplink still closes the screen but opens nothing.
                viewEvent.deeplink?.let { deeplinkActions.openDeeplink(it) }
            }
        }
    }

    override fun perform(action: CoreViewEvent) = handleViewEvent(action as CardEvent)

}
