/*
 * States of the confirmation screen: loading, a list of conditions with a flag for the reject
 * button's loading, or a rejection message.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.annotation.DrawableRes

import ru.telvoro.core.mvvm.CoreViewState

interface ThirdPersonConfirmState : CoreViewState {
    data object Loading : ThirdPersonConfirmState
    data class Content(
        val conditions: List<Condition>,
        val rejectButtonLoading: Boolean = false,
    ) : ThirdPersonConfirmState {
        data class Condition(
            @DrawableRes val iconRes: Int,
            val title: String,
            val description: String
        )
    }

    data class Reject(
        val title: String,
        val description: String,
    ) : ThirdPersonConfirmState
}
