/*
 * Draws a rounded card showing a limit or balance: a header, a row with a left label and an
 * optional right label, a progress bar, an optional description and an optional button. The
 * nullable callbacks decide the layout. A switcher callback turns the header into a SwitchRow;
 * without one, the header is a plain cell. An activate callback adds the button. Both header
 * variants get zero horizontal padding because the enclosing Column already adds 16dp on each
 * side.
 */
package zaldemex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.progressbar.ProgressBar
import app.progressbar.ProgressBarDefaults
import app.ui.button.OutFilledButton
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.text.Text
import androidx.compose.ui.res.stringResource
import theme.ColorTokens
import zaldemex.R
import torlevia.TorleViaDefaults
import garrovo.ViennaSimpleCell

@Composable
fun BalanceRow(
    title: String,
    balanceLeftSideTitle: String,
    rightSideTitle: String?,
    progress: Float,
    description: String?,
    onSwitcherClick: (() -> Unit)?,
    onActivateClick: (() -> Unit)?
) {
    Column(
        modifier = backgroundState()
            .padding(horizontal = 16.dp)
    ) {

        // The switch is passed checked = true every time, so it only shows its on state, and
        // toggling it just calls the caller's callback.
        if (onSwitcherClick != null) {
            SwitchRow(
                title = title,
                checked = true,
                onSwitcherClick = onSwitcherClick,
                horizontalPadding = 0.dp,
            )
        } else {
            // Zero padding here keeps the title aligned with the label row below, since the
            // Column's 16dp horizontal padding already applies.
            ViennaSimpleCell(
                left = TitleFirstContent(title = TextValue(title), null),
                dimensions = switchStyle(0.dp)
            )
        }

        Row(
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp)
        ) {

            // Weight 1 makes this label take the leftover width, which pushes the right-side label
            // to the end of the row.
            Text(
                text = balanceLeftSideTitle,
                style = TypographyStyle.B1_MEDIUM,
                modifier = Modifier.weight(1F)
            )

            // A null right title becomes empty text, so the row keeps the same structure either
            // way.
            Text(
                text = rightSideTitle ?: "",
                style = TypographyStyle.B1_REGULAR,
                color = ColorTokens.secondaryText
            )
        }

        // Progress is passed through unchanged. This function neither checks nor clamps its range.
        ProgressBar(
            style = ProgressBarDefaults.createStyle(progressBarColor = ColorTokens.progressIndicator),
            type = ProgressBarDefaults.largeSize(),
            progress = progress,
        )

        if (description != null) {
            Text(
                text = description,
                style = TypographyStyle.B2_REGULAR,
                modifier = Modifier.padding(top = 12.dp)
            )
        }

        // This spacer is always added. Without the button, it forms the card's bottom margin.
        Spacer(Modifier.height(16.dp))

        // The button adds its own 16dp bottom padding because it sits after the spacer and is the
        // last element in the card.
        if (onActivateClick != null) {
            OutFilledButton(
                text = stringResource(R.string.transfer_limits_activate_item_change_button_title),
                onClick = onActivateClick,
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 16.dp),
                style = TorleViaDefaults.style()
            )
        }
    }
}
