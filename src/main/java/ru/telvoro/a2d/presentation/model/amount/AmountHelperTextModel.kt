/*
 * Bundles helper text, an input state and loading and error flags; defaults are empty text,
 * DEFAULT and false.
 */
package ru.telvoro.a2d.presentation.model.amount

import ru.telvoro.a2d.AmountInputActions

data class AmountHelperTextModel(
    val text: String = "",
    val type: AmountInputActions.InputState2 = AmountInputActions.InputState2.DEFAULT,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
