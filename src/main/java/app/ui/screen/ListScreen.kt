/*
 * Lays out a landing screen in a scaffold and renders a single icon-and-title list row. The scroll
 * behavior's nested-scroll connection is attached to the scaffold modifier, so scrolling the
 * content feeds the same behavior object that the top bar receives.
 */
package app.ui.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import cellstyle.createListItemStyle
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.compose7.ScaffoldLayout
import screenstate.LandingEvent
import app.openaccount.welcome.LandingState
import app.squircle.compose.DefaultViennaSquircleColors
import strings.textResource
import theme.ColorTokens
import topbar.rememberTopBarScrollBehavior

@Composable
fun ListScreen(
    state: LandingState,
    onEvent: (LandingEvent) -> Unit,
) {
    // Remembered so the content keeps its scroll position across recompositions. Only the content
    // receives it.
    val scrollState = rememberScrollState()
    val scrollBehavior = rememberTopBarScrollBehavior()

    // Keeps the layout above the system bars.
    val bottomPadding = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()

    // Only the bottom bar gets the screen state. The content gets just the scroll state, and the
    // top bar gets just the behavior and the event handler.
    ScaffoldLayout(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { LandingTopBar(scrollBehavior, onEvent) },
        bottomBar = { LandingBottomBar(onEvent, state) },
        container = { LandingContent(scrollState) },
    )
}

/**
 * Renders one full-width row: the drawable sits inside a squircle tinted with the theme's primary
 * colors, and the string is the title. There is no subtitle and nothing on the right side.
 */
@Composable
fun iconLabel(@StringRes textResId: Int, @DrawableRes iconResId: Int) {
    val modifier = Modifier.fillMaxWidth()
    val painter = painterResource(iconResId)

    val primaryContainer = ColorTokens.primaryContainer()
    val primary = ColorTokens.primary()
    val onPrimary = ColorTokens.onPrimary()
    val onPrimaryContainer = ColorTokens.onPrimaryContainer()
    // Colors are passed by position, so the order primary, onPrimary, primaryContainer,
    // onPrimaryContainer must stay in line with the constructor's parameters.
    val colors = DefaultViennaSquircleColors(
        primary,
        onPrimary,
        primaryContainer,
        onPrimaryContainer
    )
    val squircleModel = SquircleIconModel(
        icon = painter,
        colors = colors
    )

    val textModel = TextValue(textResource(textResId))
    SquircleCell(
        squircle = squircleModel,
        leftSideContent = TitleFirstContent(
            title = textModel,
            subtitle = null
        ),
        rightSideContent = null,
        modifier = modifier,
        style = createListItemStyle()
    )
}
