/*
 * Models the states of a third-person details screen. It is either loading, an error with a title
 * and optional subtitle and lock flag, or content. Content either confirms a phone number and full
 * name, or holds the detailed input fields.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed interface ThirdPersonDetailsState : CoreViewState {
    data object Loading : ThirdPersonDetailsState

    data class Error(
        val title: String,
        val subtitle: String? = null,
        val isLocked: Boolean = false,
    ) : ThirdPersonDetailsState

    sealed interface Content : ThirdPersonDetailsState {
        data class Confirm(
            val phoneNumber: String,
            val fullName: String,
            val isLoading: Boolean = false,
        ) : Content

        /**
         * The input fields default to null, so a Detailed state can start from the phone number
         * alone.
         */
        data class Detailed(
            val phoneNumber: String,
            val firstName: InputModel? = null,
            val middleName: InputModel? = null,
            val lastName: InputModel? = null,
            val birthDate: InputModel? = null,
            val passportNumber: InputModel? = null,
            val isLoading: Boolean = false,
        ) : Content
    }
}
