/*
 * Describes the user actions a text-entry screen reports: new input text, a continue press and a
 * back press.
 */
package ru.telvoro.codeword.presentation.model.hintinput

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface HintInputEvent : CoreViewEvent {

    data class InputValueChanged(val value: String) : HintInputEvent

    data object ContinueClick : HintInputEvent

    data object BackClick : HintInputEvent
}
