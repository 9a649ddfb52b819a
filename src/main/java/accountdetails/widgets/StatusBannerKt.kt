/*
 * Draws a full-width status banner for the closing-account state without animation, tagged so UI
 * tests can find it.
 */
package accountdetails.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget.AccountClosingBannerWidgetState

@Composable
internal fun ClosingBannerState(
    state: AccountClosingBannerWidgetState,
    modifier: Modifier,
) {
    // Only Visible produces a banner; Gone and any other state render nothing and leave the
    // modifier unused.
    when (state) {
        is AccountClosingBannerWidgetState.Gone -> Unit
        is AccountClosingBannerWidgetState.Visible -> StatusBanner(
            modifier = modifier,
            title = state.title,
            description = state.description,
        )
        else -> Unit
    }
}

@Composable
private fun StatusBanner(
    modifier: Modifier,
    title: String?,
    description: String,
) {
    // The background is painted in a 16.dp rounded shape beneath the tip's content, and the title
    // passed through may be null.
    ViennaTipWithDefaults(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorTokens.statusBannerBackgroundColor(), RoundedCornerShape(16.dp))
            .testTag("status_banner_tag"),
        title = title,
        text = description,
    )
}
