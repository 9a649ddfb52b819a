/*
 * Holds the view state for entering a copy amount, kept as raw text, with an optional error
 * message; Initial() starts both empty.
 */
package ru.telvoro.alledex.presentation.model.state

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CopyAmountState(
    val copyAmountString: String,
    val errorString: String?,
) : CoreViewState {

    object Initial {
        operator fun invoke() = CopyAmountState(
            copyAmountString = "",
            errorString = null,
        )
    }

}
