/*
 * Shows the animated toggle indicator only while isOn is true, fading it in and spring-expanding
 * it vertically on entry, and passes performEvent through to it. No exit is given, so
 * AnimatedVisibility's default exit applies.
 */
package app.ui.carddetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.telvoro.ccdetails.presentation.ui.card.model.CardDetailsEvent

@Composable
fun ToggleSwitch(
    isOn: Boolean,
    performEvent: (CardDetailsEvent) -> Unit,
) {
    // Remembered outside AnimatedVisibility, so the same source is reused each time the indicator
    // is hidden and shown again.
    val interactionSource = remember { MutableInteractionSource() }

    AnimatedVisibility(
        visible = isOn,
        enter = fadeIn() + expandVertically(
            animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
        )
    ) {
        AnimatedToggleIndicator(
            interactionSource = interactionSource,
            performEvent = performEvent
        )
    }
}
