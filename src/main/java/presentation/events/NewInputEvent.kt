/*
 * Carries newly entered input text, which toString prints under the NewInput label.
 */
package presentation.events

import ru.telvoro.lantato.presentation.viewmodel.InputViewEvent

data class NewInputEvent(val value: String) : InputViewEvent {
    override fun toString(): String = "NewInput(value=$value)"
}
