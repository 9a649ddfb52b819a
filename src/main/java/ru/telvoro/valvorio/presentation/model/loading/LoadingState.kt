/*
 * Holds the loading screen's state, where an optional error supplies string resource ids for its
 * title, description and button text.
 */
package ru.telvoro.valvorio.presentation.model.loading

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

data class LoadingState(
    val error: LoadingError? = null,
) : CoreViewState {
    data class LoadingError(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val buttonText: Int,
    )
}
