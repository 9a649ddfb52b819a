/*
 * Renders a snack bar as one horizontal row with an optional tinted icon, a text column with an
 * optional title above a subtitle, and an optional text button at the end. All colours, paddings,
 * spacings, corner radius and text styles come from the passed ViennaSnackBarStyle, which defaults
 * to SnackBarDefaults.defaultSnackBarStyle(). Each optional part is laid out only when its
 * argument is non-null or, for the title, different from ViennaString.EMPTY.
 */
package app.snackbar2

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import app.compose7.ContentColorLocal
import app.ui.theme2.textStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleVia
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarStyle
import textvalue.ViennaString

/**
 * The caller owns buttonInteractionSource, so it can observe the button's press state. The button
 * is drawn only when buttonText is given. buttonClick may still be null, and then a tap does
 * nothing.
 */
@Suppress("LongParameterList")
@Composable
internal fun ViennaSnackBar(
    subtitle: ViennaString,
    buttonInteractionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    title: ViennaString = ViennaString.EMPTY,
    buttonText: String? = null,
    buttonClick: (() -> Unit)? = null,
    icon: (@Composable RowScope.() -> Unit)? = null,
    style: ViennaSnackBarStyle = SnackBarDefaults.defaultSnackBarStyle()
) {
    // Modifier order matters here: contentPadding is applied before clip and background, so that
    // margin stays outside the rounded coloured box. actionPadding comes after them and insets the
    // content inside the box.
    Row(
        modifier = modifier
            .padding(style.contentPadding)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(corner = style.cornerRadius))
            .background(color = style.backgroundColor)
            .padding(style.actionPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its trailing spacer are emitted together, so no iconSpacing gap appears
        // when there is no icon.
        icon?.let {
            // The icon lambda reads ContentColorLocal, which is set to style.iconColor for the
            // icon only and not for the rest of the row.
            CompositionLocalProvider(value = ContentColorLocal provides style.iconColor) {
                icon()
            }
            Spacer(
                modifier = Modifier.width(
                    style.iconSpacing
                )
            )
        }
        // Weight 1f gives the text column all width left over by the icon and the button, which
        // keeps the button at the row's end.
        Column (
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(style.textSpacing)
        ) {
            // The title is composed only when it differs from ViennaString.EMPTY, so the default
            // argument yields a subtitle-only layout with no textSpacing gap above it.
            if (title != ViennaString.EMPTY) {
                Text(
                    text = title.value,
                    modifier = Modifier.testTag(tag = "ViennaSnackBar.TITLE"),
                    color = style.titleTextColor,
                    maxLines = Int.MAX_VALUE,
                    style = textStyle(textStyle = style.titleTextStyle)
                )
            }
            // The subtitle is always shown. Like the title, it uses maxLines Int.MAX_VALUE, so
            // long text wraps instead of being cut off.
            Text(
                text = subtitle.value,
                modifier = Modifier.testTag(tag = "ViennaSnackBar.SUBTITLE"),
                color = style.actionColor,
                maxLines = Int.MAX_VALUE,
                style = textStyle(textStyle = style.subtitleTextStyle)
            )
        }
        // Without buttonText no button is emitted, and the text column then reaches the row's end
        // padding.
        buttonText?.let {
            TorleVia(
                text = buttonText,
                onClick = {
                    buttonClick?.invoke()
                },
                modifier = Modifier.testTag(tag = "ViennaSnackBar.BUTTON"),
                interactionSource = buttonInteractionSource,
                appearance = style.actionAppearance,
                dimensions = style.actionDimensions
            )
        }
    }
}
