/*
 * Composables for the account part of the regular replenishment screen. AccountSection draws a
 * caption above the account card and wraps that card in TooltipSection. TooltipSection places a
 * top-side tooltip over its content, shown only while hasText accepts the tooltip text. Account
 * clicks and tooltip dismissals go back to the caller through the callbacks.
 */
package meldalia.replenishment.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.layout.createTextFieldStyle
import app.shared.ui.createDefaultCardStyle
import app.switchui.ViennaTooltipBox
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import app.ui.theme2.LocalViennaTypography
import meldalia.R
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState
import extensions.hasText
import text.ViennaText

@Composable
fun AccountSection(
    account: RegularReplenishmentState.Content.AccountModel,
    onAccountClick: () -> Unit,
    onTooltipDissmissed: () -> Unit
) {
    ViennaText(
        text = stringResource(R.string.meldalia_regular_replenishment_from_account),
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
        style = LocalViennaTypography.current.caption,
    )

    TooltipSection(
        text = account.tooltipText,
        onDismissed = onTooltipDissmissed,
    ) {
        AccountCard(
            account = account,
            onClick = onAccountClick,
        )
    }
}

@Composable
fun TooltipSection(
    text: String?,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // One onDismissed callback serves outside-click dismiss requests, the close button and tooltip
    // dismissal, so the caller handles all three the same way. orEmpty turns a null text into an
    // empty string, because visibility is decided separately by hasText(text).
    ViennaTooltipBox(
        properties = ViennaTooltipProperties(
            text = text.orEmpty()
        ),
        positions = ViennaTooltipBoxPositions(
            side = Side.Top,
            itemPosition = ItemPosition.First,
        ),
        isVisible = hasText(text),
        closeOnClickOutside = true,
        onDismissRequest = onDismissed,
        onCloseClick = onDismissed,
        onTooltipDismissed = onDismissed,
        content = content,
        shape = createDefaultCardStyle(
            shape = createTextFieldStyle(
                contentPadding = PaddingValues(horizontal = 24.dp),
                widthFraction = 0.7f,
            )
        ),
    )
}
