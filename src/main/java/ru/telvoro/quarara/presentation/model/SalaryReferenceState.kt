/*
 * Immutable screen state carrying a reference prediction and id, an optional error message and a
 * loading flag.
 */
package ru.telvoro.quarara.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class SalaryReferenceState(
    val referencePrediction: String,
    val referenceId: String,
    val errorText: String?,
    val isLoading: Boolean = false,
) : CoreViewState {
    object Initial {
        /**
         * Initial() gives empty strings, a null error and isLoading false.
         */
        operator fun invoke(): SalaryReferenceState = SalaryReferenceState(
            referenceId = "",
            referencePrediction = "",
            errorText = null
        )
    }
}
