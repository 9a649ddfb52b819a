/*
 * Draws a top navigation bar with a string-resource title, an optional subtitle and a back icon on
 * a squircle card tinted with the given color. The title and subtitle each use the same text for
 * the collapsed and the expanded state, and clicks on the icon go to the caller's onBackClick.
 */
package app.transactions.ui

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.utils.StringResources
import app.resources8.ViennaIconIds

@Composable
internal fun BackButton(
    @StringRes titleRes: Int,
    @ColorInt color: Int,
    subtitle: String? = null,
    onBackClick: () -> Unit,
) {
    // The same text is shown in both the collapsed and the expanded state
    val title = AnnotatedString(StringResources.getString(titleRes))
    // With a null subtitle, no subtitle container is built. Otherwise it is wrapped in the same
    // way as the title, with identical collapsed and expanded text.
    NavBarLayouts.NavBar(
        title = TitleFirstTextContainer(
            title = NavBarCollapsableText(
                titleCollapsed = title,
                titleExpanded = title
            ),
            subtitle = subtitle?.let { AnnotatedString(it) }?.let { NavBarCollapsableText(it, it) },
        ),
        style = ViennaDefaults.createSquircleCard(
            containerColor = color,
        ),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBackClick,
            painterResource(ViennaIconIds.vienna_icon_back)
        )
    )
}
