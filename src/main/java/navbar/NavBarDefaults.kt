package navbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.navbar.DefaultViennaNavBarStyle
import app.navbar.ViennaDefaults
import theme.ColorTokens

/**
 * Defaults of the Vienna navigation bar as screens name them: [colors] is the top app bar style of
 * [ViennaDefaults.topAppBarStyle] with its colours under the names the screens pass.
 */
object NavBarDefaults {
    /**
     * The bar in the theme's nav bar colours, or in the given ones: [iconColor] tints both the
     * navigation icon and the actions unless [navigationIconColor] or [actionIconColor] is given.
     */
    @Composable
    fun colors(
        containerColor: Color = ColorTokens.navBarColor,
        titleColor: Color = ColorTokens.navBarContent,
        subtitleColor: Color = ColorTokens.contentSecondary(),
        iconColor: Color = ColorTokens.navBarContent,
        navigationIconColor: Color = iconColor,
        actionIconColor: Color = iconColor,
    ): DefaultViennaNavBarStyle = ViennaDefaults.topAppBarStyle(
        containerColor = containerColor,
        titleTextColor = titleColor,
        subtitleTextColor = subtitleColor,
        actionsColor = actionIconColor,
        navigationIconColor = navigationIconColor,
    )
}
