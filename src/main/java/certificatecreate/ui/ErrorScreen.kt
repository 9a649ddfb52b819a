/*
 * Shows a centred error block for a failed data load: a broken-heart icon in accent colours, a
 * localized description and a refresh button. The block has no retry logic of its own. Tapping the
 * button calls onRetry, and any optional modifier is applied to the outer column so the caller
 * controls placement.
 */
package certificatecreate.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultSquircleDimensions
import app.ui.button.TorleVia
import torlevia.TorleViaDefaults
import app.ui.text.Text
import app.utils.StringResources.localizedString as resourceString
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import certificatecreate.StringIds
import com.bumptech.glide.r

@Composable
internal fun ErrorContent(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative; the
        // colours pair accent with onAccent.
        r(
            painterResource(ViennaIconIds.vienna_icon_heart_broken),
            DefaultSquircleDimensions.dimensions(),
            contentDescription = null,
            colors = DefaultSquircleDimensions.colors(
                ColorTokens.accent(),
                ColorTokens.onAccent()
            )
        )

        // Side padding of 32dp keeps long localized text off the edges; 24dp on top separates it
        // from the icon and 8dp below from the button.
        Text(
            text = resourceString(StringIds.certificatecreatev2_error_data_description),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 32.dp, end = 32.dp, top = 24.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.description,
        )

        // onRetry is passed straight through, so whatever reload the caller supplies runs on each
        // tap.
        TorleVia(
            text = resourceString(StringIds.certificatecreatev2_error_refresh),
            onClick = onRetry,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            colors = TorleViaDefaults.colors(),
            appearance = TorleViaDefaults.appearance(),
        )
    }
}
