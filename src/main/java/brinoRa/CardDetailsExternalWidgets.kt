/*
 * Implements ExternalWidgets by handing each composable slot of the card details screen to one of
 * six injected action objects. Every override is a pass-through. It keeps no state and forwards
 * cardId, forceRefreshEvents, modifier, isScrolledToTop and the other arguments unchanged, so all
 * drawing lives in the action objects.
 */
package brinoRa

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.MireLixActions
import ru.telvoro.carddetailsv2.CashbackBannerActions
import ru.telvoro.carddetailsv2.DalraRixActions
import ru.telvoro.carddetailsv2.PushBannerActions
import ru.telvoro.carddetailsv2.TordeFenWelviTroActions
import ru.telvoro.carddetailsv2.TransactionsHistoryActions
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets

/**
 * Each dependency backs a single override, except tordeFenWelviTroActions, which backs two: the
 * header and footer.
 */
class CardDetailsExternalWidgets(
    private val pushBannerActions: PushBannerActions,
    private val cashbackBannerActions: CashbackBannerActions,
    private val transactionsHistoryActions: TransactionsHistoryActions,
    private val dalraRixActions: DalraRixActions,
    private val tordeFenWelviTroActions: TordeFenWelviTroActions,
    private val mireLixActions: MireLixActions,
) : ExternalWidgets {
    @Composable
    override fun TransactionsWidget(cardId: Long, forceRefreshEvents: Flow<Unit>) {
        // The refresh flow is forwarded as is, and collecting it is left to
        // renderTransactionsHistory.
        transactionsHistoryActions.renderTransactionsHistory(cardId, forceRefreshEvents)
    }

    /**
     * The header and footer both come from tordeFenWelviTroActions: the header renders its
     * content with the caller's modifier, and the footer renders the block itself.
     */
    @Composable
    override fun HeaderWidget(modifier: Modifier) =
        tordeFenWelviTroActions.renderWelviTroContent(modifier)

    @Composable
    override fun FooterWidget() = tordeFenWelviTroActions.renderWelviTro()

    @Composable
    override fun CardWidget(
        card: Card,
        isScrolledToTop: Boolean,
        modifier: Modifier
    ) {
        // CardWidget draws the cashback banner, passing the card and the scroll flag straight
        // through.
        cashbackBannerActions.renderCashbackBanner(
            card, isScrolledToTop, modifier
        )
    }

    @Composable
    override fun ActionButtonWidget(
        cardId: Long,
        forceRefreshEvents: Flow<Unit>,
        source: String?,
        onClick: () -> Unit,
    ) {
        // Named arguments keep cardId and source from being swapped if showLimits changes its
        // parameter order; a null source is passed on unchanged.
        mireLixActions.showLimits(
           cardId = cardId,
           forceRefreshEvents = forceRefreshEvents,
           source = source,
           onClick = onClick
        )
    }

    @Composable
    override fun IconWidget(modifier: Modifier, isScrolledToTop: Boolean) {
        // IconWidget draws the push banner, with the modifier first and the scroll flag second.
        pushBannerActions.renderPushBanner(modifier, isScrolledToTop)
    }

    @Composable
    override fun LimitWidget(streak: Long, miles: Long, isScrolledToTop: Boolean, modifier: Modifier) {
        // streak and miles are both Long, so swapping them here would still compile. Their order
        // must match renderDalraRix.
        dalraRixActions.renderDalraRix(streak, miles, isScrolledToTop, modifier)
    }
}
