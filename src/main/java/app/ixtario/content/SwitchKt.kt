/*
 * Renders a toggle chip: a column with a rounded fill and border whose colors animate between
 * unchecked and checked theme tokens, around a centered label. Through toggleable, a tap calls
 * onCheckedListener with the opposite of checked. The caller must pass the new value back as
 * checked before the colors change. Press feedback comes from pressScale, which shares the
 * toggleable's interaction source, and the default indication is turned off.
 */
package app.ixtario.content

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifier.pressScale
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.vienna.toTextStyle
import kotlinx.coroutines.launch

/**
 * Custom switch with two options (checked and unchecked).
 *
 * @param title Title of the switch.
 * @param style Sizes, paddings and text style of the switch.
 * @param checked Value if the switch is checked.
 * @param onCheckedListener Callback to be invoked when the user presses switch.
 * @param modifier Any [Modifier] including, for example, size constraints.
 */
@Composable
public fun Switch(
    title: String,
    style: ButtonMetrics,
    checked: Boolean,
    onCheckedListener: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uncheckedThumbColor = ColorTokens.backgroundPrimary
    val checkedThumbColor = ColorTokens.accentSecondary()
    // Keyed on the unchecked color, so a theme change recreates it from the new base color. It
    // always starts unchecked, and if checked is already true, the effect below animates it across
    // on first composition.
    val thumbAnimatable = remember(uncheckedThumbColor) {
        Animatable(initialValue = uncheckedThumbColor)
    }

    val uncheckedTrackColor = ColorTokens.borderPrimary()
    val checkedTrackColor = ColorTokens.accentSecondary()
    // Despite the names, thumbAnimatable drives the background fill and trackAnimatable drives the
    // border color.
    val trackAnimatable = remember(uncheckedTrackColor) {
        Animatable(initialValue = uncheckedTrackColor)
    }

    // Restarts when checked or any target color changes, which cancels an animation already
    // running. The two launches animate border and fill at the same time rather than one after the
    // other.
    LaunchedEffect(
        checked,
        uncheckedThumbColor,
        checkedThumbColor,
        uncheckedTrackColor,
        checkedTrackColor,
    ) {
        if (checked) {
            launch { trackAnimatable.animateTo(checkedTrackColor) }
            launch { thumbAnimatable.animateTo(checkedThumbColor) }
        } else {
            launch { trackAnimatable.animateTo(uncheckedTrackColor) }
            launch { thumbAnimatable.animateTo(uncheckedThumbColor) }
        }
    }

    // Passed to both toggleable and pressScale, so the scale reacts to the same presses that
    // toggle. It is remembered so it survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Order matters here: the minimum size (style.spacing as width) limits the outer box, and
    // background and border are drawn before padding, so they cover the padded area around the
    // label.
    Column(
        modifier = modifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                onValueChange = onCheckedListener
            )
            .then(Modifier.pressScale(interactionSource = interactionSource))
            .defaultMinSize(minWidth = style.spacing, minHeight = style.defaultHeight)
            .background(
                color = thumbAnimatable.value,
                shape = RoundedCornerShape(16.dp),
            )
            .border(
                width = 1.dp,
                color = trackAnimatable.value,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                horizontal = style.horizontalPadding,
                vertical = style.verticalPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label color switches on checked at once, without the animation used for fill and
        // border.
        ViennaText(
            // Switch label
            text = title,
            color = if (checked) {
                ColorTokens.textAccent()
            } else {
                ColorTokens.textPrimary()
            },
            style = style.textStyle.toTextStyle()
        )
    }
}
