/*
 * Draws a clickable card that shows an icon and the cash order card name in one vertically centred
 * row, tagged cashOrderCardTag for UI tests.
 */
package cashorder.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import card.ViennaCardContainer
import cashorder2.StringIds

@Composable
internal fun CashOrderCardButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The test tag and the click handler are chained after the caller's modifier, so any padding
    // or size the caller sets wraps the clickable area.
    ViennaCardContainer(
        modifier = modifier
            .testTag("cashOrderCardTag")
            .clickable(onClick = onClick)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            CashOrderCardIcon(
                modifier = Modifier.size(CashOrderCardIconSize)
            )
            // Fixed 16 dp gap between the icon and the label.
            VSpacer(16.dp)
            Text(
                style = Typography.TextM,
                color = Colors.BlackPrimary,
                text = LocalResourceManager.current
                    .getString(StringIds.cashorder_card_name)
            )
        }
    }
}
