/*
 * Maps the delivery text-input store state to its view state by copying the field text, the action
 * button and the recognition flag.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import kotlin.math.absoluteValue
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryTextInputViewState

@ScreenScope
class DeliveryTextInputStateToViewState @Inject constructor() :
    (DeliveryTextInputStore.State) -> DeliveryTextInputViewState {

    override fun invoke(state: DeliveryTextInputStore.State): DeliveryTextInputViewState {
        // The sound level becomes a non-negative amplitude through absoluteValue, so -4 and 4 both
        // become 4.
        return DeliveryTextInputViewState(
            currentAmplitude = state.soundLevel.absoluteValue,
            currentText = state.inputFieldText,
            currentActionButton = state.actionButton,
            isRecognitionActive = state.recognitionActive
        )
    }
}
