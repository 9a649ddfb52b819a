/*
 * Models activation screen state as a sealed set: editable Content, an empty-accounts error with
 * title and body, or a bare activation error.
 */
package ru.telvoro.selfbindingforthecard.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface ActivateCardState : CoreViewState {

    companion object {
        /**
         * Starting state has empty fields, no error hints and no loading.
         */
        fun default(): Content = Content(
            cardNumber = "",
            cardId = "",
            cardNumberErrorHint = null,
            cardIdErrorHint = null,
            isLoading = false
        )
    }

    /**
     * A null hint means that field shows no error, as default() sets.
     */
    data class Content(
        val cardId: String,
        val cardNumber: String,
        val cardIdErrorHint: String?,
        val cardNumberErrorHint: String?,
        val isLoading: Boolean
    ) : ActivateCardState

    data class EmptyAccountsError(
        val title: String,
        val body: String,
    ) : ActivateCardState

    data object CardActivationError : ActivateCardState
}
