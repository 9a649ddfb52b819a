/*
 * Shows one action of a buttons container as a clickable column, with a circular icon box above a
 * centred ViennaText. The container style gives the colors, sizes, spacing, text style and line
 * limit, and the model gives the text, icon, content descriptions, flags and click handler. Only
 * the loading flag chooses between the spinner and the icon.
 */
package vienna.labelbuttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme2.textStyle
import graphics.paint.asPainter
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle
import text.ViennaText
import ui.button.actions.ViennaLabelButtonModel

/**
 * Label button of a buttons container: a round icon button with the label below it, drawn with the
 * container's appearance, dimensions and item line limit. While loading the icon is replaced by a
 * spinner and the button takes no clicks.
 */
@Composable
fun ViennaLabelButton(
    viennaLabelButtonModel: ViennaLabelButtonModel,
    modifier: Modifier,
    style: ViennaLabelButtonsContainerStyle,
) {
    val appearance = style.labelButtonsAppearance
    val dimensions = style.labelButtonsDimensions
    val iconDimensions = dimensions.iconDimensions()
    val colors = appearance.iconButtonAppearance.colors()
    // Only enabled picks the colors, and loading does not. An enabled button that is loading keeps
    // its enabled colors while it ignores clicks.
    val enabled = viennaLabelButtonModel.enabled
    // The click is set on the whole column, so the icon and the label share one click target.
    // onClickLabel and Role.Button describe that target to accessibility services.
    Column(
        modifier = modifier.clickable(
            enabled = enabled && !viennaLabelButtonModel.loading,
            onClickLabel = viennaLabelButtonModel.onClickLabel,
            role = Role.Button,
            onClick = viennaLabelButtonModel.onClick,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(iconDimensions.spacing()),
    ) {
        // clip comes before background so that the fill is drawn inside the circle. With
        // background first, the fill would be painted square and the clip would not cover it.
        Box(
            modifier = Modifier
                .size(iconDimensions.size())
                .clip(CircleShape)
                .background(colors.backgroundColor(enabled).value),
            contentAlignment = Alignment.Center,
        ) {
            if (viennaLabelButtonModel.loading) {
                // The spinner takes the icon's size and tint, so the circle looks the same size
                // while loading.
                CircularProgressIndicator(
                    modifier = Modifier.size(iconDimensions.iconSize()),
                    color = colors.contentColor(enabled).value,
                )
            } else {
                Icon(
                    painter = viennaLabelButtonModel.icon.asPainter(),
                    contentDescription = viennaLabelButtonModel.iconContentDescription,
                    modifier = Modifier.size(iconDimensions.iconSize()),
                    tint = colors.contentColor(enabled).value,
                )
            }
        }
        // The label color comes from appearance.textColor alone, so it does not change with
        // enabled. maxLines caps how far a long label can wrap.
        ViennaText(
            text = viennaLabelButtonModel.text,
            color = appearance.textColor,
            style = dimensions.textStyle().textStyle(),
            textAlign = TextAlign.Center,
            maxLines = style.itemMaxLines,
        )
    }
}
