/*
 * Loads the card-advantages data once at construction and again on each refresh event, reports it
 * to cashback analytics, and publishes the mapped screen state or an empty state on failure. View
 * events arrive through perform, are cast to PrivilegeEvent, and are routed to a reload or to
 * opening a PDF.
 */
package melrinex.cashback

import app.analytics5.CashbackType
import app.cashback.state.CardAdvantagesEmptyState
import app.logging2.LoggerHolder
import app.mapping4.CoreMapperImpl
import cashback.events.OpenPdfAction
import cashback.events.PrivilegeEvent
import cashback.events.RefreshCardAdvantages
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.melrinex.PdfViewerActions
import ru.telvoro.melrinex.domain.interactor.MelriNexInteractor
import ru.telvoro.melrinex.infrastructure.analytics.CashbackAnalytics
import ru.telvoro.melrinex.presentation.model.CardData

class CardAdvantagesViewModel(
    val cards: List<CardData>,
    val resourceManager: ResourceManager,
    val interactor: MelriNexInteractor,
    val pdfViewerActions: PdfViewerActions,
    val cashbackAnalytics: CashbackAnalytics
) : BaseViewModel() {

    /**
     * Declared before the init block on purpose: Kotlin runs property initializers and init blocks
     * in source order, so moving this below init would leave mapper unset when loadState first
     * runs.
     */
    val mapper = CoreMapperImpl(
        cards,
        resourceManager
    )

    init {
        loadState()
    }

    fun loadState() {
        try {
            val advantages = interactor.getCashbackAdvantages()
            // When the interactor returns null, analytics is skipped but the mapper still receives
            // null and its result becomes the state.
            advantages?.let {
                cashbackAnalytics.trackCashbackAction(
                    CashbackType.CARD_ADVANTAGES,
                    cards.map { card -> card.lpc },
                    it.hasSubscription,
                    it.conditionsLoyalty.size
                )
            }
            updateState(mapper.map(advantages))
        } catch (e: Exception) {
            // Any exception from the interactor, the analytics call or the mapper lands here, so
            // the screen always ends up with some state.
            LoggerHolder.logError()
            updateState(CardAdvantagesEmptyState)
        }
    }

    fun handleViewEvent(viewEvent: PrivilegeEvent) {
        // The viewer's file name is the URL's last path segment, for example "docs/terms.pdf"
        // gives "terms.pdf"; a URL without a slash is passed whole.
        when (viewEvent) {
            is OpenPdfAction -> pdfViewerActions.openPdfViewer(
                viewEvent.pdfUrl,
                viewEvent.pdfUrl.substringAfterLast("/"),
                ""
            )
            is RefreshCardAdvantages -> loadState()
        }
    }

    override fun perform(action: CoreViewEvent) = handleViewEvent(action as PrivilegeEvent)

}
