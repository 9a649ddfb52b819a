/*
 * States of the certificate revoking screen: success, an error with a loading flag, or content
 * that tracks loading and confirmation of revocation.
 */
package ru.telvoro.zalvinix.presentation.model.revoking

import ru.telvoro.core.mvvm.CoreViewState

sealed interface BraviTroCertRevokingState : CoreViewState {
    data object SuccessState : BraviTroCertRevokingState {
        override fun toString(): String = "SuccessState"
    }
    data class ErrorState(val loading: Boolean = false) : BraviTroCertRevokingState
    data class ContentState(
        val loading: Boolean,
        val revocationConfirmed: Boolean
    ) : BraviTroCertRevokingState

    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new ContentState with both
         * flags false.
         */
        val initialState: ContentState
            get() = ContentState(
                loading = false,
                revocationConfirmed = false
            )
    }
}
