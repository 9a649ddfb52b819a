/*
 * Parcelable status screen state for an opened account, carrying only the phone number.
 */
package ru.telvoro.lanroria.presentation.model.status

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AccountOpenedScreenModel(
    val phoneNumber: String
) : StatusScreenModel
