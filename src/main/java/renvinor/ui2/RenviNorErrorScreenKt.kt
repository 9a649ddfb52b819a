/*
 * Draws a full-screen error state: a centered status item with a cancel icon, a title, a
 * description and one button that invokes onClick.
 */
package renvinor.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bundle.BundleFactory.painterResource
import androidx.compose.ui.res.stringResource
import app.vienna.TorleViaModel
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.resources8.ViennaIconIds
import renvinor.RenviNorIds
import brideren.IconSquircle
import brideren.StatusItemSquircle

@Composable
internal fun ErrorScreen(
    onClick: () -> Unit
) {
    // Filling the whole screen and centering on both axes keeps the status item in the middle
    // whatever the parent size.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The squircle gets its four colors from ColorTokens, passed by position as the
        // background, border, icon and pressed tokens, so reordering them swaps colors. The title,
        // subtitle and button text all come from string resources.
        StatusItemSquircle(
            squircle = IconSquircle(
                icon = painterResource(ViennaIconIds.vienna_icon_closecancelx),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.squircleBackground(),
                    ColorTokens.squircleBorder(),
                    ColorTokens.squircleIcon(),
                    ColorTokens.squirclePressed()
                )
            ),
            title = stringResource(RenviNorIds.renvinor_error_screen_title),
            subtitle = stringResource(RenviNorIds.renvinor_error_description),
            button = TorleViaModel(
                text = stringResource(RenviNorIds.renvinor_error_screen_button),
                onClick = onClick
            )
        )
    }
}
