/*
 * Immutable state for the success screen holding optional header and description text, marked
 * @Stable for Compose.
 */
package ru.telvoro.accountclose.presentation.model

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
data class AccountCloseSuccessViewState(
    val header: String?,
    val description: String?
) : CoreViewState {
    companion object {
        /**
         * The factory's null defaults let callers build an empty initial state or prefill either
         * text independently.
         */
        fun provideInitialState(
            header: String? = null,
            description: String? = null
        ): AccountCloseSuccessViewState {
            return AccountCloseSuccessViewState(
                header = header,
                description = description,
            )
        }
    }
}
