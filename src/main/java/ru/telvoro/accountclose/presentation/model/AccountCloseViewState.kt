package ru.telvoro.accountclose.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * State of the account close sheet: a loader until the validation route is known, then the route's
 * data.
 */
sealed class AccountCloseViewState : CoreViewState {

    data object LoadingState : AccountCloseViewState()

    /**
     * Either button may be absent; the screen shows the primary one first.
     */
    @Immutable
    data class StateData(
        val title: String,
        val description: String,
        @DrawableRes val illustration: Int,
        val primaryButton: Button? = null,
        val secondaryButton: Button? = null,
    ) : AccountCloseViewState()

    @Immutable
    data class Button(
        val isLoading: Boolean = false,
        val text: String,
        val event: AccountCloseViewEvent,
    )
}
