package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Defaults form the initial screen: an empty number and a disabled button that is not loading.
 */
@Immutable
data class TollRoadViewState(
    // Empty text value with default selection and no composition
    val vehicleNumber: TextFieldValue = TextFieldValue(),
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
) : CoreViewState
