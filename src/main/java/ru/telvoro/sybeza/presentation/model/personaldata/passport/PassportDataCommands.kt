/*
 * Commands sent to the passport data view: focus a given field type, open issuer search with a
 * code, or open the address screen with a co-borrower flag.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.passport

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class PassportDataCommands : ViewCommand {

    data class SetFocusOnFieldOfType(val fieldType: PassportDataFieldType) : PassportDataCommands()

    data class OpenSearchIssuerScreen(val issuerCode: String) : PassportDataCommands()

    data class OpenAddressDataScreen(val isCoBorrower: Boolean) : PassportDataCommands()
}
