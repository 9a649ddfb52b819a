/*
 * Draws a placeholder screen: a full-size column on the secondary background, with a navigation
 * bar on top and three skeleton rows below it. The back icon on the left and the close icon on the
 * right both call the same onExitClick, so either one leads to the same handler.
 */
package app.welvitro.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.actions.NavBarAction
import app.ui.navbar.NavBar
import app.navbar.NavBarIcons
import app.ui.navbar.NavBarCentralContent
import app.ui.navbar.NavBarTitle
import app.resources8.ViennaIconIds
import app.ui.skeleton.SkeletonPlaceholder
import app.ui.theme.ViennaColors

@Composable
private fun ExitTopBar(onExitClick: () -> Unit) {
    val exit = ViennaIconIds.vienna_icon_closecancelx
    // The title is an empty string, so the bar shows only its two icons, and isEnabled is passed
    // as true.
    NavBar(
        centralContent = NavBarCentralContent(
            NavBarTitle(AnnotatedString(""), null),
            null,
            null
        ),
        leftActionView = NavBarAction(
            null,
            null,
            onExitClick,
            painterResource(ViennaIconIds.vienna_icon_back)
        ),
        rightActionsView = NavBarIcons(
            listOf(
                NavBarAction(
                    null,
                    null,
                    onExitClick,
                    painterResource(exit)
                ),
            )
        ),
        isEnabled = true
    )
}

@Composable
fun ExitScreenContent(
    onExitClick: () -> Unit
) {
    Column(
        modifier = j2_2.t(
            Modifier
                .fillMaxSize()
                .background(ViennaColors.backgroundSecondary)
        )
    ) {
        ExitTopBar(onExitClick = onExitClick)
        // The count of three is fixed, because this composable takes no state that could change
        // how many rows it draws.
        repeat(3) {
            SkeletonPlaceholder()
        }
    }
}
