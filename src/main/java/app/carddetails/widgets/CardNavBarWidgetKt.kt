/*
 * Builds the card screen's top bar in two variants, plus the trailing chevron lambda reused by the
 * set-PIN banner. CardNavBarWidget passes the state's title and subtitle straight through and
 * hands the padding to the bar itself. NavBarContent lets the caller hide the title or subtitle
 * and paints the primary background behind the padding. Both wire the back icon to onBackClick and
 * carry the same test tag, so tests find whichever variant is on screen.
 */
package app.carddetails.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopAppBarWithStrings
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import theme.ColorTokens

import ru.telvoro.carddetailsv2.presentation.model.widgets.navBarWidget.CardNavBarWidgetState

// Trailing content of the set-PIN banner
val navBarContentLambda: @Composable () -> Unit = {
    TrailingChevron()
}

/**
 * The padding goes to TopAppBarWithStrings as a parameter, so how it is applied and coloured
 * depends on that bar.
 */
@Composable
fun CardNavBarWidget(
    modifier: Modifier = Modifier,
    state: CardNavBarWidgetState,
    contentPadding: PaddingValues,
    onBackClick: () -> Unit,
) {
    TopAppBarWithStrings(
        modifier = modifier
            .testTag("card_nav_bar"),
        contentPadding = contentPadding,
        title = state.title,
        subtitle = state.subtitle,
        icons = ViennaDefaultClickableIconModel(onClick = onBackClick, painter = painterResource(ViennaIconIds.vienna_icon_back)),
        labelStyle = ViennaDefaults.createLabelStyle(
            containerColor = ColorTokens.backgroundPrimary(),
        )
    )
}

/**
 * Unlike CardNavBarWidget, this takes no modifier, so callers cannot attach their own tag or size.
 */
@Composable
fun NavBarContent(
    state: CardNavBarWidgetState,
    showTitle: Boolean,
    showSubtitle: Boolean,
    contentPadding: PaddingValues,
    onBackClick: () -> Unit,
) {
    // The background sits on the outer Box and the padding on the inner bar, so the padded area is
    // filled with the primary colour too.
    Box(
        modifier = Modifier
            .background(
                color = ColorTokens.backgroundPrimary(),
                shape = RectangleShape,
            ),
    ) {
        // Hiding only clears the text and keeps the bar with its back icon: a hidden title becomes
        // an empty string and a hidden subtitle becomes null.
        TopAppBarWithStrings(
            modifier = Modifier
                .padding(contentPadding)
                .testTag("card_nav_bar"),
            title = if (showTitle) state.title else "",
            subtitle = if (showSubtitle) state.subtitle else null,
            icons = ViennaDefaultClickableIconModel(onClick = onBackClick, painter = painterResource(ViennaIconIds.vienna_icon_back)),
            labelStyle = ViennaDefaults.createLabelStyle(
                containerColor = ColorTokens.backgroundPrimary(),
            )
        )
    }
}
