/*
 * Holds the amount field's labels, its current value, optional helper text and an erase-icon flag.
 */
package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState

internal data class BrisaFenChangeState(
    val title: String,
    val tipText: String,
    val amountLabel: String,
    val amount: TextFieldValue = TextFieldValue(),
    val helperText: String? = null,
    val hasEraseTrailingIcon: Boolean = false,
) : CoreViewState
