/*
 * Draws a bullet-point row: a marker string on the left and, on the right, a column holding a
 * title and an optional description, with colors, paddings, gaps and text styles all taken from
 * one ViennaBulletPointStyle. The two marker-text functions do the layout, while the two
 * icon-marker functions only turn a ScreenTarget into marker text through its raw value and
 * delegate to them. The plain pair takes annotated strings and renders them with AppAnnotatedText;
 * the Secondary pair takes ViennaString values and renders them with AppText, so one style gives
 * the same layout for both.
 */
package ui.bulletpoint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose6.background
import app.screen.types.ScreenTarget
import theme.ColorTokens
import app.ui.defaults.DefaultUiImpl
import app.ui.text.AppAnnotatedText
import app.ui.text.AppText
import app.ui.theme2.textStyle
import ru.telvoro.alrazo.compose.widget.bulletPoint.ViennaBulletPointStyle
import textvalue.ViennaAnnotatedString
import textvalue.ViennaString

@Composable
fun bulletPointWithMarkerText(
    title: ViennaAnnotatedString,
    description: ViennaAnnotatedString?,
    markerText: String,
    modifier: Modifier,
    style: ViennaBulletPointStyle,
) {
    // Background comes before padding in the chain, so the drawn background also covers the padded
    // area; Alignment.Top keeps the marker level with the first title line when the text wraps.
    Row(
        modifier = modifier
            .background(
                shape = style.iconColor,
                color = ColorTokens.background,
            )
            .padding(style.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(space = style.iconSize),
        verticalAlignment = Alignment.Top,
    ) {
        AppText(
            text = markerText,
            modifier = Modifier.b(style.spacing),
            color = style.bulletColor,
            style = style.bulletTextStyle.textStyle(),
        )
        // spacedBy puts space only between children, so the textSpacing gap appears only when a
        // description is present.
        Column(
            verticalArrangement = Arrangement.spacedBy(space = style.textSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // maxLines of Int.MAX_VALUE sets no line limit, so a long title wraps in full instead
            // of being cut off.
            AppAnnotatedText(
                text = title.value,
                color = style.titleTextColor,
                maxLines = Int.MAX_VALUE,
                style = style.titleTextStyle.textStyle(),
            )
            // With a null description the column holds the title alone.
            if (description != null) {
                AppAnnotatedText(
                    text = description.value,
                    color = style.descriptionTextColor,
                    maxLines = Int.MAX_VALUE,
                    style = style.descriptionTextStyle.textStyle(),
                )
            }
        }
    }
}

/**
 * The marker's raw string is shown as ordinary text, so it goes through the same layout and style
 * as bulletPointWithMarkerText. The style falls back to DefaultUiImpl.createDefaultTextStyle()
 * when none is given.
 */
@Composable
fun bulletPointWithIconMarker(
    title: ViennaAnnotatedString,
    description: ViennaAnnotatedString?,
    marker: ScreenTarget,
    modifier: Modifier = Modifier,
    style: ViennaBulletPointStyle = DefaultUiImpl.createDefaultTextStyle(),
) {
    bulletPointWithMarkerText(
        title = title,
        description = description,
        markerText = marker.raw,
        modifier = modifier,
        style = style,
    )
}

/**
 * Same layout as bulletPointWithMarkerText but for ViennaString title and description; here
 * modifier has a default, while style must still be passed.
 */
@Composable
fun bulletPointWithMarkerTextSecondary(
    title: ViennaString,
    description: ViennaString?,
    markerText: String,
    modifier: Modifier = Modifier,
    style: ViennaBulletPointStyle,
) {
    Row(
        modifier = modifier
            .background(
                shape = style.iconColor,
                color = ColorTokens.background,
            )
            .padding(style.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(space = style.iconSize),
        verticalAlignment = Alignment.Top,
    ) {
        AppText(
            text = markerText,
            modifier = Modifier.b(style.spacing),
            color = style.bulletColor,
            style = style.bulletTextStyle.textStyle(),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(space = style.textSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = title.value,
                color = style.titleTextColor,
                maxLines = Int.MAX_VALUE,
                style = style.titleTextStyle.textStyle(),
            )
            // As above, a null description renders only the title, with no trailing gap.
            if (description != null) {
                AppText(
                    text = description.value,
                    color = style.descriptionTextColor,
                    maxLines = Int.MAX_VALUE,
                    style = style.descriptionTextStyle.textStyle(),
                )
            }
        }
    }
}

/**
 * Secondary counterpart of bulletPointWithIconMarker: the raw marker string becomes the marker
 * text, with the same DefaultUiImpl default style.
 */
@Composable
fun bulletPointWithIconMarkerSecondary(
    title: ViennaString,
    description: ViennaString?,
    marker: ScreenTarget,
    modifier: Modifier = Modifier,
    style: ViennaBulletPointStyle = DefaultUiImpl.createDefaultTextStyle(),
) {
    bulletPointWithMarkerTextSecondary(
        title = title,
        description = description,
        markerText = marker.raw,
        modifier = modifier,
        style = style,
    )
}
