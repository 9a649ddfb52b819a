/*
 * Draws the form's navigation step buttons in Compose. It takes the buttons, the accent and
 * loading states and the title from a NavigationStepsState, and it sends step clicks back to the
 * FormFragment.
 */
package app.a2dform.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.NavigationSteps
import app.layout.createCellStyle
import app.ui.brush.GradientBrushes
import graphics.ColorValue
import app.ui.gradient.colorStop
import app.ui.testing.withTestTag
import theme.ColorTokens
import ru.telvoro.lantato.presentation.model.NavigationStepsState
import ru.telvoro.lantato.presentation.ui.fragment.FormFragment

class NavigationStepsContent(
    private val navigationSteps: NavigationStepsState,
    private val fragment: FormFragment
) {

    @Composable
    operator fun invoke() {
        NavigationSteps(
            buttons = navigationSteps.buttons,
            accentButton = navigationSteps.accentButton,
            loadingButton = navigationSteps.loadingButton,
            title = fragment.getString(navigationSteps.titleRes),
            buttonsStyle = createCellStyle(
                colorBackground = GradientBrushes.gradientWithStops(
                    colorStop(ColorValue.transparent, 0f),
                    colorStop(ColorTokens.backgroundColor(), 0.3f),
                    colorStop(ColorTokens.backgroundColor(), 1f)
                )
            ),
            modifier = Modifier.withTestTag("navigation_next_button"),
            onStepClick = fragment::handleNavigationEvent
        )
    }
}
