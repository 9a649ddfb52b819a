/*
 * Maps the text input store state to its view state, passing input text, action button,
 * recognition flag and quoted message through unchanged.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlin.math.abs
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState

@StabilityInferred(parameters = 0)
@ScreenScope
class TextInputStateToViewState @Inject constructor() : (TextInputStore.State) -> TextInputViewState {
    override fun invoke(state: TextInputStore.State): TextInputViewState {
        // The sound level is turned into a magnitude with abs, so a level of -4 and one of 4 both
        // give the view an amplitude of 4.
        return TextInputViewState(
            currentAmplitude = abs(state.soundLevel),
            currentText = state.inputFieldText,
            currentActionButton = state.actionButton,
            isRecognitionActive = state.recognitionActive,
            quotedMessage = state.quotedMessage
        )
    }
}
