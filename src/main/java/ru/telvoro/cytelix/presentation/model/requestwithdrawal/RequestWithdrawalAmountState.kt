/*
 * State of the amount step: the entered value with its selection, plus optional helper text that
 * defaults to null.
 */
package ru.telvoro.cytelix.presentation.model.requestwithdrawal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RequestWithdrawalAmountState(
    val amount: TextFieldValue = TextFieldValue(),
    val helperText: String? = null,
) : CoreViewState
