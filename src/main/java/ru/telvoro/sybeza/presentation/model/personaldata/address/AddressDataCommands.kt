/*
 * View commands for the address data screen: either return to the summary screen, or open address
 * search for one chosen field.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.address

import androidx.annotation.StringRes

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class AddressDataCommands : ViewCommand {

    object BackToSummaryScreen : AddressDataCommands()

    data class OpenSearchAddressScreen(
        val address: String?,
        @StringRes val placeholderResId: Int,
        val fieldTag: AddressDataFieldType,
        val validFiasLevel: Int,
    ) : AddressDataCommands()

}
