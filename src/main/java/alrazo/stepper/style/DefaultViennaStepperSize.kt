/*
 * Bundles the stepper's spacing, padding, badge and dot dimensions into one value; as a data
 * class, two sizes with equal fields compare equal.
 */
package alrazo.stepper.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.ui.widgets.DefaultStatusBadgeSize
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperSize

/**
 * padding is the only member not declared by ViennaStepperSize.
 */
data class DefaultViennaStepperSize(
    val padding: PaddingValues,
    override val verticalSpacing: Dp,
    override val horizontalSpacing: Dp,
    override val contentPaddingBottom: Dp,
    override val stepperBadgeSize: DefaultStatusBadgeSize,
    override val stepperBadgeVerticalPadding: Dp,
    override val stepperDotSize: Dp,
    override val stepperDotMinimalSpacing: Dp,
) : ViennaStepperSize
