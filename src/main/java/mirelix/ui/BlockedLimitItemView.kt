/*
 * Draws the card for a limit that is blocked: a rounded container holding a fixed title cell and a
 * full-width button whose tap is reported through onButtonClick. It reads no item data, so every
 * blocked limit looks the same.
 */
package mirelix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mirelix.R
import designsystem.button.Button
import designsystem.button.ButtonStyles
import designsystem.cell.Cell
import designsystem.cell.CellDefaults
import theme.ColorTokens
import designsystem.content.CellText
import app.ui.layout.TextValue
import androidx.compose.ui.res.stringResource
import designsystem.typography.TextStyleToken

@Composable
internal fun BlockedLimitItem(
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .background(color = ColorTokens.dynamicColorLowerH(), shape = RoundedCornerShape(16.dp)),
    ) {
        // The bottom padding is left out because the button's own 16dp padding supplies the gap
        // under the title.
        Cell(
            text = CellText(TextValue(stringResource(R.string.card_limits_blocked_item_title)), null),
            style = CellDefaults.style(
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
                textStyle = TextStyleToken.B2_MEDIUM,
            ),
        )
        // The padding comes before fillMaxWidth, so the button fills the column width minus 16dp
        // on each side.
        Button(
            text = stringResource(R.string.card_limits_allow_button_title),
            onClick = onButtonClick,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(fraction = 1f),
            style = ButtonStyles.standard(),
        )
    }
}
