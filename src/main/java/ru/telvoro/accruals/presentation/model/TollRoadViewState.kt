package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import q4.w_2
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Defaults form the initial screen: an empty number and a disabled button that is not loading.
 */
@Immutable
data class TollRoadViewState(
    // Empty text value with default selection and no composition
    val vehicleNumber: w_2 = w_2(7, 0L, null),
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
) : CoreViewState
