/*
 * Renders a three-slot step bar: a left icon button, a centred text button and a right icon
 * button. They sit in a padded, background-filled row styled by a ViennaNavigationStepsStyle.
 * Membership in buttons decides which slots are usable, activeStep picks each slot's appearance
 * and selectedStep its pressed state. Every slot reports taps through the single onClick callback
 * with its own Alignment2 value.
 */
package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.navigationSteps.ViennaNavigationStepsStyle
import app.ui.compose12.UiHelpers
import garnenix.ui.ViennaComposables

@Composable
fun NavigationSteps(
    modifier: Modifier = Modifier,
    buttons: List<Alignment2>,
    centerTitle: String,
    activeStep: Alignment2? = null,
    selectedStep: Alignment2? = null,
    style: ViennaNavigationStepsStyle = ViennaNavigationStepsDefaults.cellStyle(),
    leftModifier: Modifier = Modifier,
    centerModifier: Modifier = Modifier,
    rightModifier: Modifier = Modifier,
    onClick: (Alignment2) -> Unit
) = with(style) {
    // Background is applied before padding, so the brush also covers the padded area, and
    // fillMaxWidth stretches it edge to edge.
    Row(
        modifier = modifier.background(style.shape).fillMaxWidth().padding(style.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(style.stepSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Side buttons that are not in the list stay in the layout but are fully transparent.
        ViennaComposables.ViennaIconButtonWithDefaults(
            modifier = leftModifier.alpha(if (buttons.contains(Alignment2.LEFT)) 1f else 0f),
            onClick = { onClick(Alignment2.LEFT) },
            icon = ViennaIconIds.vienna_icon_go_left,
            enabled = buttons.contains(Alignment2.LEFT),
            pressed = selectedStep == Alignment2.LEFT,
            state = style.getActiveColorState(activeStep == Alignment2.LEFT).value,
            dimensions = style.navigationButtonDimensions
        )
        // Weight 1f gives the centre box all width left after both side buttons and spacing,
        // keeping the side buttons at the row's edges even when the centre is empty.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            // Unlike the side buttons, a missing centre entry removes the text button from
            // composition, but the weighted box still holds its space.
            if (buttons.contains(Alignment2.CENTER)) {
                UiHelpers.TorleVia(
                    text = centerTitle,
                    onClick = { onClick(Alignment2.CENTER) },
                    modifier = centerModifier,
                    pressed = selectedStep == Alignment2.CENTER,
                    state = style.getLabelColorState(activeStep == Alignment2.CENTER).value,
                    dimensions = style.buttonDimensions
                )
            }
        }
        // Right uses getInactiveColorState and iconButtonDimensions where left uses
        // getActiveColorState and navigationButtonDimensions; with
        // DefaultViennaNavigationStepsStyle each pair resolves to the same values.
        ViennaComposables.ViennaIconButtonWithDefaults(
            modifier = rightModifier.alpha(if (buttons.contains(Alignment2.RIGHT)) 1f else 0f),
            onClick = { onClick(Alignment2.RIGHT) },
            icon = ViennaIconIds.vienna_icon_go_right,
            enabled = buttons.contains(Alignment2.RIGHT),
            pressed = selectedStep == Alignment2.RIGHT,
            state = style.getInactiveColorState(activeStep == Alignment2.RIGHT).value,
            dimensions = style.iconButtonDimensions
        )
    }
}
