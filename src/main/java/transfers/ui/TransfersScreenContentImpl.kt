/*
 * Implements TransfersScreenContent by forwarding each render call to a shared composable or to
 * one of four injected action providers. The operation and payments blocks both use
 * OperationBlock, and the action buttons use QrSearchBar. Content and layout go to banners, the
 * callout goes to subscriptions, and the two tooltips go to templates and phone-transfer content.
 * The refresh event flows and error callbacks are passed on unchanged.
 */
package transfers.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import events.EventFlow
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.transfersv2.BannersActions
import ru.telvoro.transfersv2.SubscriptionsActions
import ru.telvoro.transfersv2.TemplatesActions
import ru.telvoro.transfersv2.ValnoDexActions
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel
import ru.telvoro.transfersv2.presentation.ui.compose.TransfersScreenContent

class TransfersScreenContentImpl(
    private val templatesActions: TemplatesActions,
    private val bannersActions: BannersActions,
    private val valnoDexActions: ValnoDexActions,
    private val subscriptionsActions: SubscriptionsActions,
) : TransfersScreenContent {

    @Composable
    override fun renderOperationBlock(
        model: OperationBlockModel,
        onDestinationClick: (String?) -> Unit
    ) {
        // The extra action reuses onDestinationClick with a null destination, so the callback
        // receives null for it, kept apart from any destination string.
        OperationBlock(model, onDestinationClick) { onDestinationClick(null) }
    }

    @Composable
    override fun renderActionButtons(
        modifier: Modifier,
        onQrClick: () -> Unit,
        onSearchClick: () -> Unit
    ) {
        QrSearchBar(modifier, onQrClick, onSearchClick)
    }

    @Composable
    override fun renderContent(
        modifier: Modifier,
        refreshEvents: EventFlow
    ) {
        bannersActions.BannersContent(modifier, refreshEvents)
    }

    @Composable
    override fun renderLayout(
        modifier: Modifier,
        paddingValues: PaddingValues
    ) {
        // Always shows the banner for the PAYMENT_S_BANNER display point, whatever the caller's
        // context.
        bannersActions.BannerItem(
            BannerDisplayPointEntity.PAYMENT_S_BANNER,
            modifier,
            paddingValues
        )
    }

    @Composable
    override fun renderCallout(
        modifier: Modifier,
        backgroundColor: Color,
        shape: RoundedCornerShape,
        forceRefreshEvents: EventFlow
    ) {
        // The callout slot is filled by subscriptions content, which gets the caller's background
        // color and shape as given.
        subscriptionsActions.SubscriptionsContent(modifier, backgroundColor, shape, forceRefreshEvents)
    }

    @Composable
    override fun renderPaymentsBlock(
        model: OperationBlockModel,
        onDestinationClick: (String?) -> Unit
    ) {
        OperationBlock(model, onDestinationClick) { onDestinationClick(null) }
    }

    @Composable
    override fun renderQrTooltip(
        modifier: Modifier,
        forceRefreshEvents: EventFlow,
        onLoadTemplatesError: () -> Unit
    ) {
        // The QR tooltip slot shows templates content, and template load failures reach
        // onLoadTemplatesError.
        templatesActions.TemplatesContent(modifier, forceRefreshEvents, onLoadTemplatesError)
    }

    @Composable
    override fun renderTooltip(
        modifier: Modifier,
        forceRefreshEvents: EventFlow,
        onLoadZenbeTraError: () -> Unit
    ) {
        // Load failures for last transfers go only to onLoadZenbeTraError.
        valnoDexActions.PhoneTransferContent(modifier, forceRefreshEvents, onLoadZenbeTraError)
    }
}
