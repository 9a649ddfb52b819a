package app.inbox.ui

import androidx.compose.runtime.Composable
import ru.telvoro.elrovex.NotificationsActions
import ru.telvoro.elrovex.OffersActions
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.ui.compose.InboxScreenContent

/**
 * Реализация [InboxScreenContent]: отрисовка содержимого инбокса передаётся
 * в [OffersActions] и [NotificationsActions].
 */
class InboxContent(
    private val offersActions: OffersActions,
    private val notificationsActions: NotificationsActions
) : InboxScreenContent {

    /**
     * Despite the name, this draws the notifications tab. selected is true only while that tab is
     * the current page.
     */
    @Composable
    override fun renderLoadingState(selected: Boolean) {
        notificationsActions.showNotifications(selected)
    }

    /**
     * Передаёт в [OffersActions.openOffer] данные предложения из [EntryPoint.DeepLink.Offer]
     * (или null), источник точки входа и признак того, что вход был по диплинку.
     */
    @Composable
    override fun renderEntryPoint(point: EntryPoint) {
        val id = (point as? EntryPoint.DeepLink.Offer)?.id
        val params = (point as? EntryPoint.DeepLink.Offer)?.params
        val source = point.source
        // afterLogin is true for any DeepLink subtype, not only Offer. For other entry points, id
        // and params stay null.
        val afterLogin = point is EntryPoint.DeepLink
        offersActions.openOffer(id, params, source, afterLogin)
    }
}
