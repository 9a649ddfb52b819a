/*
 * Renders the temporary-block banner with the Banner's default appearance. WidgetStateContainer
 * unwraps the state into DataForBanner, and CardBlockingBannerContent draws it. A button click
 * returns that data through onButtonClick.
 */
package app.carddetails.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState
import uibanner.Banner
import widgetstate.WidgetStateContainer

@Composable
private fun CardBlockingBannerContent(
    modifier: Modifier,
    state: CardStatus.TemporaryBlocked.DataForBanner,
    onButtonClick: (CardStatus.TemporaryBlocked.DataForBanner) -> Unit
) {
    // The test tag lets UI tests find this banner. The caller's modifier is applied to the Banner
    // itself rather than to the container.
    Banner(
        modifier = modifier
            .fillMaxWidth()
            .testTag("card_blocking_tips_banner"),
        title = state.title,
        subtitle = state.subtitle,
        buttonText = state.buttonTitle,
        onButtonClick = { onButtonClick(state) }
    )
}

@Composable
internal fun CardBlockingBanner(
    state: CardBlockingBannerWidgetState,
    modifier: Modifier,
    onButtonClick: (CardStatus.TemporaryBlocked.DataForBanner) -> Unit
) {
    // onEvent is a no-op, so only the content path matters. The caller's modifier is forwarded
    // into the content lambda.
    WidgetStateContainer(
        state = state,
        onEvent = {},
        key = "",
        content = {
            CardBlockingBannerContent(
                modifier = modifier,
                state = it,
                onButtonClick = onButtonClick
            )
        }
    )
}
