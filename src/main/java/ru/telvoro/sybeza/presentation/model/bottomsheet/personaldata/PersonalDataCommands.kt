/*
 * Commands sent to the view, each asking it to open one of three borrower screens and carrying the
 * same application number, borrower id and co-borrower flag.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * Sealed, so a when over these commands can be exhaustive without an else branch.
 */
sealed class PersonalDataCommands : ViewCommand {

    data class OpenBorrowerPersonalDataFragment(
        val appNumber: String,
        val borrowerId: String,
        val isCoBorrower: Boolean
    ) : PersonalDataCommands()

    data class OpenBorrowerPassportDataFragment(
        val appNumber: String,
        val borrowerId: String,
        val isCoBorrower: Boolean
    ) : PersonalDataCommands()

    data class OpenBorrowerAddressDataFragment(
        val appNumber: String,
        val borrowerId: String,
        val isCoBorrower: Boolean
    ) : PersonalDataCommands()

}
