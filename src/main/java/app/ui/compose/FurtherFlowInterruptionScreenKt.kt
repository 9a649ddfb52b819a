/*
 * Renders the interruption screen for a FurtherFlowInterruptionState, with a layout chosen by the
 * state's type. The wrong-data procuration card type gets a screen that shows a principal's name
 * and a single button. Every other type gets one or two buttons, the accent flag and the default
 * button group style. Every button click is passed to onEvent as a first- or second-button click
 * event, so the caller decides what each button does.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.button.ButtonState
import app.buttongroup.ButtonGroupDefaults
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.event.FurtherFlowInterruptionEvent
import ru.telvoro.talsara.presentation.model.state.FurtherFlowInterruptionState

@Composable
fun FurtherFlowInterruptionContent(
    state: FurtherFlowInterruptionState,
    onEvent: (FurtherFlowInterruptionEvent) -> Unit
) {
    // Only this type uses the name-bearing layout. Its secondButtonTextResId and isFirstBtnAccent
    // are never read, so it always has exactly one button.
    if (state.type == FurtherFlowInterruptionType.PROCURATION_CARD_WRONG_DATA) {
        val titleResId = state.type.titleResId
        val descriptionResId = state.type.descriptionResId
        // A missing principal name is shown as an empty string rather than skipping the screen.
        val procurationCardPrincipalFullName = state.procurationCardPrincipalFullName ?: ""
        val firstButtonText = stringResource(state.type.firstButtonTextResId)
        InterruptionScreenWithName(
            titleResId,
            descriptionResId,
            procurationCardPrincipalFullName,
            ButtonState(text = firstButtonText, onClick = { onEvent(FurtherFlowInterruptionEvent.OnFirstButtonClick) })
        )
    } else {
        val titleResId = state.type.titleResId
        val descriptionResId = state.type.descriptionResId
        val firstButtonText = stringResource(state.type.firstButtonTextResId)
        val firstButton = ButtonState(
            text = firstButtonText,
            onClick = { onEvent(FurtherFlowInterruptionEvent.OnFirstButtonClick) }
        )
        val secondButtonTextResId = state.type.secondButtonTextResId
        // The second button exists only when the type supplies a text resource. A null resource
        // gives InterruptionScreen a null button, so that screen has a single button.
        val secondButton = if (secondButtonTextResId == null) {
            null
        } else {
            val secondButtonText = stringResource(secondButtonTextResId)
            ButtonState(
                text = secondButtonText,
                onClick = { onEvent(FurtherFlowInterruptionEvent.OnSecondButtonClick) }
            )
        }
        val firstBtnAccent = state.isFirstBtnAccent
        val buttonsStyle = ButtonGroupDefaults.style()
        InterruptionScreen(titleResId, firstButton, secondButton, firstBtnAccent, descriptionResId, buttonsStyle)
    }
}
