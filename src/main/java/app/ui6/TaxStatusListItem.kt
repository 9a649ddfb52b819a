/*
 * A list row for use inside a lazy list item. It is clipped to the caller's shape and shows an
 * icon and a title taken from text or from a string resource. It adds an optional subtitle with no
 * line limit and allows the bottom padding to be overridden while the other paddings keep the
 * default list item style.
 */
package app.ui6

import app.ui.colors.ViennaSquircleCell
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun LazyItemScope.TaxStatusListItem(
    shape: Shape,
    onClick: () -> Unit,
    tag: String,
    iconRes: Int,
    text: String?,
    textRes: Int,
    secondaryText: String?,
    padding: Dp?,
) {
    // This default style is read only for its paddings. The second createListItemStyle call below
    // gets those paddings with just the bottom changed. With padding = null the default bottom is
    // kept, and with padding = 0.dp the row has no bottom padding.
    val buttonStyle = createListItemStyle()
    // clip comes before background and clickable, so both the fill and the touch area follow the
    // shape. The subtitle uses Int.MAX_VALUE lines so secondaryText is never cut off. Unlike
    // TaxStatusRow, no trailing chevron is drawn.
    ViennaSquircleCell(
        modifier =
            Modifier
                .clip(shape)
                .background(ColorTokens.paletteB)
                .clickable { onClick() }
                .testTag(tag),
        model =
            CellIcon(
                painterResource(iconRes),
                IconColors(
                    ColorTokens.iconContainer,
                    ColorTokens.iconContainerVariant,
                    ColorTokens.textPrimary,
                    ColorTokens.iconContentVariant,
                ),
            ),
        content =
            TitleFirstContent(
                // Falls back to the string resource when no text is given
                title = TextValue(text ?: StringResources.getString(textRes)),
                subtitle = secondaryText?.let { TextValue(it, maxLines = Int.MAX_VALUE) },
            ),
        rightSideContent = null,
        dimensions =
            createListItemStyle(
                paddings =
                    buttonStyle.paddings.copyPadding(
                        bottom = padding ?: buttonStyle.paddings.calculateBottomPadding(),
                    ),
            ),
    )
}
