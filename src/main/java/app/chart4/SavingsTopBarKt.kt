/*
 * Draws the details screen's top app bar with an empty title, a back icon and one trailing info
 * icon. Each icon click is turned into a RenreNiaDetailsAction and sent through onEvent. The
 * background and the title text colour share the same token.
 */
package app.chart4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarIcons
import app.navbar.TopAppBarWithStrings
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import theme.ColorTokens

@Composable
fun TopBar(onEvent: (RenreNiaDetailsAction) -> Unit) {
    // The background comes before statusBarsPadding, so the colour also fills the status bar area
    // while the bar's content is pushed below it. Each click lambda is remembered against onEvent
    // and rebuilt only when a new handler is passed.
    TopAppBarWithStrings(
        modifier = Modifier
            .background(
                color = ColorTokens.dynamicColorLowerA,
                shape = RectangleShape,
            )
            .statusBarsPadding()
            .testTag("navbar_tag"),
        title = "",
        navigationIcon = ViennaDefaultClickableIconModel(
            res = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = remember(onEvent) { { onEvent(RenreNiaDetailsAction.ClickArrowBack) } },
        ),
        trailingIcons = NavBarIcons(
            listOf(
                ViennaDefaultClickableIconModel(
                    res = painterResource(ViennaIconIds.vienna_icon_info_ring),
                    onClick = remember(onEvent) { { onEvent(RenreNiaDetailsAction.ClickInfoIcon) } },
                ),
            ),
        ),
        textStyle = ViennaDefaults.createTextStyle(
            textColor = ColorTokens.dynamicColorLowerA,
            navIconColor = ColorTokens.dynamicColorUpperM0,
            trailingIconColor = ColorTokens.dynamicColorUpperM0,
            contentColor = ColorTokens.dynamicColorUpperM0,
        ),
    )
}
