/*
 * Describes the helper text under an amount input; defaults give empty text, default status, idle.
 */
package ru.telvoro.norleren.presentation.model

import ru.telvoro.norleren.AmountInputActions

data class AmountHelperTextModel(
    val text: String = "",
    val type: AmountInputActions.InputStatus = AmountInputActions.InputStatus.DEFAULT,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
