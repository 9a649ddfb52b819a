/*
 * Draws a full-screen loading layout. It has a collapsable nav bar with a back icon, a progress
 * spinner centered in the remaining space with the caller's content stacked under it, and, when
 * asked, a TorleVia pinned to the bottom. The same containerColor and contentColor are applied to
 * the background, the bar styles and the spinner.
 */
package app.screen2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.animation.coroutines.ColorValue
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.CollapsableNavBar
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.R
import app.text2.ViennaCircularProgress
import ru.telvoro.alrazo.widget.TorleVia
import theme.ColorTokens

/**
 * Back button title bar over a centered progress indicator, with optional extra content
 * and an optional bottom button.
 */
@Composable
fun BackTitleBar(
    onClickBack: () -> Unit,
    title: String? = null,
    containerColor: Color = ColorTokens.navBarContainer,
    contentColor: Color = ColorTokens.navBarContent,
    showAction: Boolean = false,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // A null title becomes an empty string, and the same text is passed as both entries of
    // TitleFirstTextContainer.
    val titleText = AnnotatedString(title.orEmpty())

    // The children of this Box are stacked rather than placed one after another, so the nav bar,
    // the centered column and the bottom action can overlap; later children draw over earlier
    // ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(containerColor)
    ) {
        // The back icon calls onClickBack directly, and the bar style and text style are both
        // built from the same two colors.
        CollapsableNavBar(
            text = NavBarCollapsableText(TitleFirstTextContainer(titleText, titleText), null, null),
            modifier = j2_2.s(Modifier),
            start = ViennaDefaultClickableIconModel(null, null, onClickBack, painterResource(R.drawable.vienna_icon_back)),
            style = ViennaDefaults.collapsableNavBarStyle(containerColor = containerColor, contentColor = contentColor),
            textStyle = ViennaDefaults.textContainerStyle(containerColor = containerColor, contentColor = contentColor)
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ViennaCircularProgress(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = ColorValue(contentColor),
                dimensions = ViennaCircularProgressDefaults.dimensions
            )
            // Caller content runs in this Column's scope, so it sits under the spinner and is
            // centered horizontally. When content is null, only the spinner shows.
            content?.invoke(this)
        }
        // This is drawn only when showAction is true. The two padding calls add up to 16 + 12 = 28
        // dp below it and 24 dp on each side across the full width.
        if (showAction) {
            TorleVia(
                text = "",
                onClick = {},
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(fraction = 1.0f)
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .padding(bottom = 12.dp),
                isValid = true
            )
        }
    }
}
