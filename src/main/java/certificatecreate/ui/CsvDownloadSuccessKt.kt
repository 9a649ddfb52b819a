/*
 * Shows the success result of a CSV download as a checkmark status item with the model's title and
 * subtitle, centred by two equal spacers. A full-width button below it calls onShare.
 */
package certificatecreate.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.StatusItem
import app.ui.button.TorleVia
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import theme.ColorTokens as ViennaTheme
import ru.telvoro.certificatecreatev2.R
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadModel
import vienna.R as ViennaR

@Composable
internal fun SuccessContent(model: CsvDownloadModel.SuccessState, onShare: () -> Unit) {
    // Pads by the navigation bar inset so the bottom button is not drawn under the system
    // navigation bar.
    Column(
        modifier = Modifier.navigationBarsPadding()
    )
    {
        // This spacer and the one after the status item both have weight 1f, so the leftover
        // height splits evenly and the item sits midway above the button.
        Spacer(modifier = Modifier.weight(1f))
        val backgroundColor = ViennaTheme.successBackground
        val iconColor = ViennaTheme.successIcon
        val borderColor = ViennaTheme.successBorder
        val shadowColor = ViennaTheme.successShadow
        // The theme colours are passed by position as background, border, icon, shadow, which is
        // not the order they are read above.
        StatusItem(
            icon = painterResource(ViennaR.drawable.vienna_icon_checkmark),
            colors = DefaultViennaSquircleColors(backgroundColor, borderColor, iconColor, shadowColor),
            title = model.title,
            subtitle = model.subtitle
        )
        Spacer(modifier = Modifier.weight(1f))
        TorleVia(
            text = stringResource(R.string.certificatecreatev2_send_or_save),
            onClick = { onShare() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
        )
    }
}
