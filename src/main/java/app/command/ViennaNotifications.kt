/*
 * Renders a notification banner: a full-width row with an optional tinted icon and then styled
 * text, drawn on a colored rounded background. ViennaNotificationContent does all the drawing, and
 * the other three composables only adapt their inputs and forward to it.
 * ViennaNotificationClickable wraps a plain String in an AnnotatedString. ViennaNotificationPadded
 * goes through ViennaNotificationClickable with no icon and no click handler. The padding-values
 * variant calls the content directly and also passes no click handler. Outer padding is added to
 * the caller's modifier before it reaches the content, so it lies outside the background.
 */
package app.command

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import text.ViennaText as StyledText
import app.ui.theme2.textStyle
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationColors
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationDimensions

/**
 * Modifier order sets the layout: background first, then the click area, then inner padding. As a
 * result the click area spans the whole background while the icon and text are inset by
 * dimensions.padding. When onClick is null, then() receives a bare Modifier, so the row is not
 * clickable and source is never attached.
 */
@Composable
fun ViennaNotificationContent(
    text: AnnotatedString,
    icon: Painter?,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: ViennaNotificationColors,
    dimensions: ViennaNotificationDimensions = NotificationDefaults.defaultDimensions()
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = colors.containerColor,
                    shape = RoundedCornerShape(dimensions.cornerRadius)
                )
                .then(
                    other = (
                        onClick?.let {
                            // The caller's interaction source is passed together with the theme's
                            // current indication, so the caller can observe press state that this
                            // ripple also reacts to.
                            Modifier.clickable(
                                interactionSource = source,
                                indication = LocalIndication.current,
                                onClick = it
                            )
                        }
                    ) ?: Modifier
                )
                .padding(dimensions.padding),
        horizontalArrangement = Arrangement.spacedBy(dimensions.iconIndent),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon the row has a single child, so spacedBy(iconIndent) adds no gap before the
        // text.
        icon?.let {
            // A null contentDescription leaves the icon out of accessibility announcements. The
            // test tags on the icon and the text let UI tests find each part separately.
            Icon(
                painter = it,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(dimensions.iconSize)
                        .testTag("ViennaNotification.ICON"),
                tint = colors.iconColor
            )
        }
        // The text style comes from dimensions.textStyle via the imported textStyle() conversion,
        // and the color comes from colors.contentColor.
        StyledText(
            text = text,
            style = dimensions.textStyle.textStyle(),
            color = colors.contentColor,
            modifier = Modifier.testTag("ViennaNotification.TEXT")
        )
    }
}

/**
 * This variant shows text only and cannot be clicked. outerPadding is applied to modifier before
 * forwarding, so the background is inset from the space the caller gives it.
 */
@Composable
fun ViennaNotificationPadded(
    text: String,
    outerPadding: p2_2,
    clickInteractionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    colors: ViennaNotificationColors,
    dimensions: ViennaNotificationDimensions = NotificationDefaults.defaultDimensions()
) {
    ViennaNotificationClickable(
        text = text,
        modifier = modifier.padding(outerPadding),
        clickInteractionSource = clickInteractionSource,
        onClick = null,
        icon = null,
        colors = colors,
        dimensions = dimensions
    )
}

/**
 * This variant keeps rich AnnotatedString text and an optional icon but is never clickable. The
 * default source is remembered, so it stays the same object across recompositions.
 */
@Composable
fun ViennaNotificationWithPaddingValues(
    text: AnnotatedString,
    icon: Painter?,
    outerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: ViennaNotificationColors,
    dimensions: ViennaNotificationDimensions = NotificationDefaults.defaultDimensions()
) {
    ViennaNotificationContent(
        text = text,
        modifier = modifier.padding(outerPadding),
        source = source,
        onClick = null,
        icon = icon,
        colors = colors,
        dimensions = dimensions
    )
}

/**
 * Passing onClick as null still yields a non-clickable banner, even though an interaction source
 * is required.
 */
@Composable
fun ViennaNotificationClickable(
    text: String,
    icon: Painter?,
    clickInteractionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    colors: ViennaNotificationColors,
    dimensions: ViennaNotificationDimensions = NotificationDefaults.defaultDimensions()
) {
    ViennaNotificationContent(
        text = AnnotatedString(text),
        modifier = modifier,
        source = clickInteractionSource,
        onClick = onClick,
        icon = icon,
        colors = colors,
        dimensions = dimensions
    )
}
