/*
 * Draws the screen's top app bar, whose back icon sends IiaGarneNixEvent.NavigateBack through
 * onEvent.
 */
package garnenix.ui

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import theme.ColorTokens
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.resources8.ViennaIconIds

/**
 * IIA NavBar Section
 */
@Composable
fun NavBar(
    title: String = "",
    color: Color = ColorTokens.background(),
    onEvent: (IiaGarneNixEvent) -> Unit
) {
    // The background with color is applied before statusBarsPadding, so the color also fills the
    // status bar area while the bar's content starts below it. The container, title and icon
    // colors come from theme tokens whatever color is passed.
    ViennaTopAppBar(
        title = title,
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            { onEvent(IiaGarneNixEvent.NavigateBack()) },
            painterResource(ViennaIconIds.vienna_icon_back)
        ),
        colors = ViennaDefaults.topAppBarStyle(
            containerColor = ColorTokens.background(),
            titleTextColor = ColorTokens.textPrimary(),
            navigationIconColor = ColorTokens.textPrimary(),
            actionsColor = ColorTokens.textPrimary()
        ),
        modifier = Modifier
            .background(color, RectangleShape)
            .statusBarsPadding()
            .testTag("iia_tax_savings_navbar_tag")
    )
}
