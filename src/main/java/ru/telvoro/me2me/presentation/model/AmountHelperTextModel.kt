/*
 * Pairs the amount field's helper text with an AmountInputActions.InputState.
 */
package ru.telvoro.me2me.presentation.model

import ru.telvoro.me2me.AmountInputActions

data class AmountHelperTextModel(val text: String, val type: AmountInputActions.InputState)
