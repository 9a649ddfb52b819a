/*
 * Holds what a calculator screen displays: the amount as text and whether an error is shown.
 */
package ru.telvoro.torretec.presentation.model.calculator

import ru.telvoro.core.mvvm.CoreViewState

data class CalculatorViewState(
    val amountText: String,
    val showError: Boolean
) : CoreViewState {

    object Empty {
        /**
         * Empty() builds the starting state, with no amount text and no error.
         */
        operator fun invoke() = CalculatorViewState(
            amountText = "",
            showError = false
        )
    }
}
