/*
 * Provides a close-only top bar. CloseButton builds a collapsed nav bar with an empty title, no
 * navigation icon and a single close action. ExitBar places that bar at the top of a full-size
 * column that is padded for the status bar and filled with the primary background. The handler
 * passed to ExitBar reaches the close icon unchanged.
 */
package app.card.callout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import app.resources8.ViennaIconIds
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.compose11.AnnotatedText
import theme.ColorTokens

@Composable
fun CloseButton(onClick: () -> Unit) {
    // Both the normal and the collapsed color sets use backgroundPrimary, so the bar looks the
    // same whichever state is drawn.
    ViennaNavBar(
        title = TitleFirstTextContainer(
            NavBarCollapsableText(AnnotatedText(""), null),
            null,
            null,
        ),
        navigationIcon = null,
        actions = NavBarIcons(
            iconModels = listOf(
                ViennaDefaultClickableIconModel(
                    painter = painterResource(ViennaIconIds.vienna_icon_closecancelx),
                    onClick = onClick,
                )
            ),
        ),
        colors = ViennaDefaults.colors(backgroundColor = ColorTokens.backgroundPrimary()),
        isCollapsed = true,
        collapsedColors = ViennaDefaults.collapsedColors(backgroundColor = ColorTokens.backgroundPrimary()),
    )
}

@Composable
fun ExitBar(onExitClick: () -> Unit) {
    // statusBarsPadding is applied after background, so the color extends under the status bar
    // while the close button sits below it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.backgroundPrimary())
            .statusBarsPadding(),
    ) {
        CloseButton(
            onClick = onExitClick,
        )
    }
}
