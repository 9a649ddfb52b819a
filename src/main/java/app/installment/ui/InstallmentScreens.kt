/*
 * Composable layouts for the installment screens. InstallmentScreen puts caller content inside
 * ViennaScreen2 with a fixed background picture, the title, a back icon and a single nav bar
 * color. InstallmentContainer is a padded, vertically scrolling column meant for that content.
 */
package app.installment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.torratix.QualeTraDrawables
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBarModel
import app.resources8.ViennaIconIds
import app.screen2.ViennaScreen2
import app.ui.compose11.AnnotatedText
import theme.ColorTokens

/**
 * The title fills both the collapsed and the full nav bar text, so the header reads the same when
 * it collapses. A null onClick is passed on to the back icon as it is.
 */
@Composable
fun InstallmentScreen(
    title: String,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only the top status bar inset is applied, so the bottom edge is left to the content. The
    // background state receives the same color twice, so the nav bar background has no visible
    // gradient.
    ViennaScreen2(
        modifier = modifier,
        backgroundPic = painterResource(QualeTraDrawables.installment_screen_pic),
        navBarModel = ViennaNavBarModel(
            NavBarCollapsableText(
                titleFirst = AnnotatedText(title),
                titleFull = AnnotatedText(title),
            ),
            null,
            null,
        ),
        windowInsets = WindowInsets.statusBars.only(WindowInsetsSides.Top),
        iconStart = ViennaDefaultClickableIconModel(
            null,
            null,
            onClick,
            painterResource(ViennaIconIds.vienna_icon_back),
        ),
        backgroundState = ViennaDefaults.backgroundState(
            colors = listOf(ColorTokens.navBarBackground, ColorTokens.navBarBackground),
        ),
        backgroundColor = ViennaDefaults.viennaScreenBackColor(
            collapsedTopColor = ColorTokens.navBarBackground,
            collapsedBottomColor = ColorTokens.contentColor(),
            expandedTextColor = ColorTokens.iconColor(),
            collapsedBlurColor = ColorTokens.blurColor,
        ),
        navBarColors = ViennaDefaults.navBarColors(
            contentColor = ColorTokens.contentColor(),
            iconColor = ColorTokens.iconColor(),
        ),
        content = { content() },
    )
}

/**
 * Wraps content in a column that fills its bounds and scrolls vertically when it is taller than
 * the screen.
 */
@Composable
fun InstallmentContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, and padding comes before fillMaxSize and verticalScroll.
    // So the 24 dp side inset sits outside the scrolling area, and the scroll position survives
    // recomposition through rememberScrollState.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        content()
    }
}
