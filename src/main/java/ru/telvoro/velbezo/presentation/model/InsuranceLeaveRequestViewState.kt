/*
 * Compose-immutable view state for the leave-request screen, holding its titles and a
 * request-in-progress flag; initialState has four empty strings and the flag false.
 */
package ru.telvoro.velbezo.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class InsuranceLeaveRequestViewState(
    val title: String,
    val subtitle: String,
    val positiveButtonTitle: String,
    val negativeButtonTitle: String,
    val isRequestInProgress: Boolean = false,
) : CoreViewState {

    companion object {

        val initialState: InsuranceLeaveRequestViewState =
            InsuranceLeaveRequestViewState("", "", "", "")
    }
}
