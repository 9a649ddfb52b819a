package app.navbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.ui.compose4.DefaultViennaIndicatorStyle
import app.ui.compose4.ViennaIndicatorDefaults
import theme.ColorTokens

/** Default styles of the Vienna navigation bars, in the theme's colours. */
object ViennaDefaults {

    /**
     * The top app bar's style and colours: a 56 dp bar in the nav bar colours. A colour given as
     * "BeforeAnimation" is the one the bar starts from while it collapses.
     */
    @Composable
    fun topAppBarStyle(
        containerColor: Color = ColorTokens.navBarColor,
        containerColorBeforeAnimation: Color? = null,
        contentHorizontalPadding: Dp = 4.dp,
        height: Dp = 56.dp,
        titleTextStyle: TypographyStyle = TypographyStyle.B1_MEDIUM,
        titleTextColor: Color = ColorTokens.navBarContent,
        titleMaxLines: Int = 1,
        subtitleTextStyle: TypographyStyle = TypographyStyle.B3_REGULAR,
        subtitleTextColor: Color = ColorTokens.contentSecondary(),
        titleHorizontalPadding: Dp = 16.dp,
        actionIconsSpacing: Dp = 8.dp,
        actionTextStyle: TypographyStyle = TypographyStyle.B2_MEDIUM,
        actionsColorBeforeAnimation: Color? = null,
        actionsColor: Color = ColorTokens.navBarContent,
        navigationIconColorBeforeAnimation: Color? = null,
        navigationIconColor: Color = ColorTokens.navBarContent,
        indicatorStyle: DefaultViennaIndicatorStyle = ViennaIndicatorDefaults.style(),
    ): DefaultViennaNavBarStyle = DefaultViennaNavBarStyle(
        containerColorBeforeAnimation,
        containerColor,
        contentHorizontalPadding,
        height,
        titleTextStyle,
        titleTextColor,
        titleMaxLines,
        subtitleTextStyle,
        subtitleTextColor,
        titleHorizontalPadding,
        actionIconsSpacing,
        actionTextStyle,
        actionsColorBeforeAnimation,
        actionsColor,
        navigationIconColorBeforeAnimation,
        navigationIconColor,
        indicatorStyle,
    )
}
