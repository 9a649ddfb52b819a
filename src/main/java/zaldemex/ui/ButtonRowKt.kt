/*
 * Draws a rounded card with a fixed localized title and a full-width outlined button whose label
 * and tap action come from the caller. This Column has no padding of its own. The title cell uses
 * switchStyle(16dp), and the button is padded 16dp at the start, end and bottom, so both line up
 * with the card edges.
 */
package zaldemex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.OutFilledButton
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import androidx.compose.ui.res.stringResource
import zaldemex.R
import torlevia.TorleViaDefaults
import garrovo.ViennaSimpleCell

@Composable
fun FullBlockButton(buttonTitle: String, onButtonClick: () -> Unit) {
    Column(
        modifier = backgroundState()
    ) {

        ViennaSimpleCell(
            left = TitleFirstContent(title = TextValue(stringResource(R.string.transfer_limits_full_block_item_title)), null),
            dimensions = switchStyle(16.dp)
        )

        // The button is the last child, so its bottom padding sets the card's bottom margin.
        OutFilledButton(
            text = buttonTitle,
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            style = TorleViaDefaults.style()
        )
    }
}
