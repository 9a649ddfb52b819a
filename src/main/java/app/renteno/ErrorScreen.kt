/*
 * Shows a full-screen error state whose only behaviour is to hand a button tap back to the caller.
 * errorView centres a single status item in a Column that fills the available space; the item
 * shows a close-cancel icon, a title, a description and one action button, all taken from
 * resources.
 */
package app.renteno

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dranevia.StringIds
import theme.ColorTokens
import app.resources8.ViennaIconIds
import app.ui.button.StatusItemAction
import brideren.IconSquircle
import app.ui.status.StatusItemSquircle
import app.squircle.compose.DefaultViennaSquircleColors

/**
 * The onClick lambda is passed unchanged to the status item's action button, so a retry or close
 * decision belongs to the caller.
 */
@Composable
fun errorView(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StatusItemSquircle(
            iconSquircle = IconSquircle(
                icon = painterResource(ViennaIconIds.vienna_icon_closecancelx),
                contentColors = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerB0,
                    ColorTokens.dynamicColorLowerH,
                    ColorTokens.dynamicColorLowerY,
                    ColorTokens.dynamicColorUpperI0
                )
            ),
            title = stringResource(StringIds.dranevia_error_title),
            description = stringResource(StringIds.dranevia_error_description),
            actionButton = StatusItemAction(
                text = stringResource(StringIds.dranevia_error_button),
                onActionClick = onClick
            )
        )
    }
}
