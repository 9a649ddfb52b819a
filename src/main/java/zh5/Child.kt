/*
 * Button state carrying an interaction source and a scale factor, 1.0 by default.
 */
package zh5

import androidx.compose.foundation.interaction.MutableInteractionSource
import state.ViennaIconButtonState

data class Child(
    val interactionSource: MutableInteractionSource,
    val scaleDownFactor: Float = 1.0f,
) : ViennaIconButtonState()
