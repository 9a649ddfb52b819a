/*
 * Draws a top bar over the screen background that fills the size it is given, is padded below the
 * status bar and holds a single close icon. ThreeSlotContainer receives three slot lambdas: the
 * first two are empty and the third holds the icon, whose click calls onCloseClick directly with
 * no other handling.
 */
package app.budget.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import viennaclickableicon.ViennaDefaultClickableIcon
import app.clickableicon.ViennaDefaultClickableIconModel
import app.resources8.ViennaIconIds
import viennatheme.ColorTokens
import app.common.ui.ThreeSlotContainer

@Composable
internal fun CategoryAmountTopBar(
    onCloseClick: () -> Unit
) {
    ThreeSlotContainer(
        Modifier
            .fillMaxSize()
            .background(ColorTokens.dynamicColorLowerG)
            .statusBarsPadding(),
        {},
        {},
        {
            ViennaDefaultClickableIcon(
                model = ViennaDefaultClickableIconModel(
                    caption = null,
                    contentDescription = null,
                    onClick = onCloseClick,
                    painter = painterResource(ViennaIconIds.vienna_icon_close_tiny)
                )
            )
        }
    )
}
