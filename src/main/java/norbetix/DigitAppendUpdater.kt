/*
 * Appends one typed digit to the entered numbers and sets the toolbar title to that same extended
 * string.
 */
package norbetix

import ru.telvoro.pelmenia.presentation.model.PelmeNiaState

class DigitAppendUpdater(private val digit: Char) : (PelmeNiaState) -> PelmeNiaState {
    override fun invoke(state: PelmeNiaState): PelmeNiaState =
        state.copy(
            toolBarTitle = state.enteredNumbers + digit,
            enteredNumbers = state.enteredNumbers + digit
        )
}
