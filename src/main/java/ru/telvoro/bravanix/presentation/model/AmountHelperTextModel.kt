/*
 * Helper text under an amount input, paired with its status; defaults to empty text and DEFAULT
 * status.
 */
package ru.telvoro.bravanix.presentation.model

import ru.telvoro.bravanix.TorreTecActions

data class AmountHelperTextModel(
    val text: String = "",
    val type: TorreTecActions.AmountInputActions.AmountInputStatus = TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT
)
