/*
 * Wraps a ResultModel as the result screen's one view state, with no loading variant.
 */
package ru.telvoro.kyc.presentation.model.result

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ResultState(val model: ResultModel) : CoreViewState
