/*
 * Draws the card for a limit that is switched on: a rounded container holding a switch row, a
 * two-part balance line, a progress bar and a full-width change button. All data comes from the
 * LimitItem.ActivatedLimitItem, and taps are only reported through the two callbacks.
 */
package mirelix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mirelix.R
import designsystem.button.Button
import designsystem.button.ButtonStyles
import theme.ColorTokens
import designsystem.progress.ProgressBar
import app.progressbar.ProgressBarDefaults
import app.ui.text.Text
import androidx.compose.ui.res.stringResource
import designsystem.typography.TextStyleToken
import ru.telvoro.mirelix.presentation.model.mirelix.LimitItem

@Composable
internal fun ActivatedLimitItem(
    data: LimitItem.ActivatedLimitItem,
    onSwitcherClick: () -> Unit,
    onChangeButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // The background is drawn before the padding is applied, so the coloured rounded area spans
    // the full width and only the content is inset by 16dp.
    Column(
        modifier = modifier
            .background(color = ColorTokens.dynamicColorLowerH(), shape = RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp),
    ) {
        // Because checked is fixed to true, the switch stays on after a tap until the caller
        // passes different data; the tap itself only invokes onSwitcherClick.
        SwitchRow(
            title = data.name,
            checked = true,
            onSwitcherClick = onSwitcherClick,
            modifier = Modifier.padding(vertical = 16.dp),
        )
        Row(
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
        ) {
            // weight(1f) gives the left title all the width the right title leaves, which pushes
            // the right title to the end of the row.
            Text(
                text = data.balanceLeftSideTitle,
                style = TextStyleToken.B1_MEDIUM,
                modifier = Modifier.weight(1f),
            )
            Text(
                text = data.balanceRightSideTitle,
                style = TextStyleToken.B1_REGULAR,
                color = ColorTokens.textSecondary(),
            )
        }
        // The default progress style is kept, and only the track colour is replaced with
        // ColorTokens.progressTrack.
        ProgressBar(
            progress = data.balancePercentage,
            style = ProgressBarDefaults.style(),
            colors = ProgressBarDefaults.colors(trackColor = ColorTokens.progressTrack),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // fillMaxWidth is applied before the padding, so the button spans the column and the 16dp
        // bottom padding adds space below it.
        Button(
            text = stringResource(R.string.card_limits_activate_item_change_button_title),
            onClick = onChangeButtonClick,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(bottom = 16.dp),
            style = ButtonStyles.standard(),
        )
    }
}
