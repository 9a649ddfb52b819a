/*
 * Holds the rename screen's state: the editable name field, optional helper and error messages,
 * and a loading flag.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RenameAccrualViewState(
    val nameTextValue: TextFieldValue,
    val helperText: String?,
    val errorText: String?,
    val isLoading: Boolean,
) : CoreViewState
