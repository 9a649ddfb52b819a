/*
 * View event carrying a suggested chip's text, printed as SuggestedChipClick.
 */
package presentation.events

import ru.telvoro.lantato.presentation.viewmodel.InputViewEvent

data class SuggestedChipClickEvent(val value: String) : InputViewEvent {
    override fun toString(): String = "SuggestedChipClick(value=$value)"
}
