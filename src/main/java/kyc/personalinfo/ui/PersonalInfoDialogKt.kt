/*
 * Draws a screen that holds only a navigation bar, with an empty title and a single close icon
 * that calls onExitClick. ExitScreen places this bar at the top of a full-size column. The column
 * and the bar both use the dynamicColorLowerC colour.
 */
package kyc.personalinfo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import theme.ColorTokens

@Composable
fun TopBarWithClose(
    onExitClick: () -> Unit,
) {
    // The title is an empty annotated text, so the bar shows only the close action. The same
    // colour goes to both the appearance and the colours, so the bar matches the column behind it.
    NavBarLayouts.NavBar(
        title = TitleFirstTextContainer(title = NavBarCollapsableText(text = AnnotatedText(""))),
        actions = NavBarIcons(
            icons = listOf(
                ViennaDefaultClickableIconModel(
                    onClick = onExitClick,
                    painter = painterResource(ViennaIconIds.vienna_icon_closecancelx),
                )
            )
        ),
        style = ViennaDefaults.SquircleCardAppearance(
            backgroundColor = ColorTokens.dynamicColorLowerC
        ),
        showShading = true,
        colors = ViennaDefaults.NavBarColors(
            backgroundColor = ColorTokens.dynamicColorLowerC
        ),
    )
}

@Composable
fun ExitScreen(
    onExitClick: () -> Unit
) {
    // The column fills the screen with top alignment, so the bar stays at the top edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorTokens.dynamicColorLowerC, shape = RectangleShape)
            .t(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBarWithClose(onExitClick)
    }
}
