/*
 * Draws a stateless quantity stepper as a vertical column holding two circular icon buttons, plus
 * on top and minus below, spaced 16dp apart and centred horizontally. It holds no count itself.
 * Each tap is only reported to the caller through onEvent, so the caller owns the value and any
 * limits on it.
 */
package ui.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bundle.ViennaCircleButtonWithSource
import app.common.ui.defaultColors
import app.resources8.ViennaIconIds
import theme.ColorTokens
import ui.vienna.button.CircleButtonIconModel

@Composable
fun QuantityStepperContent(
    modifier: Modifier,
    onEvent: (QuantityStepperEvent) -> Unit,
) {
    // The caller's modifier goes straight onto the column, so size and padding come from outside.
    Column(
        modifier =
        modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both buttons share the same background colour token and differ only in icon and event.
        ViennaCircleButtonWithSource(
            model =
            CircleButtonIconModel(
                id = painterResource(ViennaIconIds.vienna_icon_add),
            ),
            onClick = { onEvent(QuantityStepperEvent.PlusClicked) },
            colors = defaultColors(backgroundColor = ColorTokens.buttonBackground),
        )
        // The minus button sends MinClicked, which is named differently from PlusClicked.
        ViennaCircleButtonWithSource(
            model =
            CircleButtonIconModel(
                id = painterResource(ViennaIconIds.vienna_icon_minus),
            ),
            onClick = { onEvent(QuantityStepperEvent.MinClicked) },
            colors = defaultColors(backgroundColor = ColorTokens.buttonBackground),
        )
    }
}
