/*
 * Draws a loading screen: a full-size column on the background color holds a back/exit navigation
 * bar followed by skeleton placeholders. The two callbacks reach only the bar's icons, so tapping
 * back or close is the only input this screen reports.
 */
package app.cardcheck

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.TitleFirstTextContainer
import app.navbar.TitleNavBar
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import skeleton.SkeletonPlaceholder

internal object ScreenScaffold {

    @Composable
    fun ScreenContent(
        onBackClick: () -> Unit,
        onExitClick: () -> Unit,
    ) {
        // RectangleShape makes the background fill the column's full bounds with no rounded
        // clipping.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.backgroundColor, RectangleShape)
                .t(),
            verticalArrangement = Arrangement.c,
            horizontalAlignment = b.m,
        ) {
            // As the column's first child, the bar stays above the placeholders.
            BackExitTopBar(
                onBackClick = onBackClick,
                onExitClick = onExitClick,
            )

            // Loading placeholders below the top bar
            repeat(3) {
                SkeletonPlaceholder()
            }
        }
    }

    @Composable
    private fun BackExitTopBar(
        onBackClick: () -> Unit,
        onExitClick: () -> Unit,
    ) {
        // The title is an empty annotated text with every optional title part null, so the bar
        // shows only its icons. Back goes to onBackClick, the single trailing close icon goes to
        // onExitClick, and the bar is always enabled.
        TitleNavBar(
            titleTextProps = TitleFirstTextContainer(
                NavBarCollapsableText(AnnotatedText(""), null),
                null,
                null,
            ),
            modifier = null,
            backIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                onBackClick,
                painterResource(ViennaIconIds.vienna_icon_back),
            ),
            trailingIcons = NavBarIcons(
                listOf(
                    ViennaDefaultClickableIconModel(
                        null,
                        null,
                        onExitClick,
                        painterResource(ViennaIconIds.vienna_icon_closecancelx),
                    ),
                ),
            ),
            enabled = true,
        )
    }
}
