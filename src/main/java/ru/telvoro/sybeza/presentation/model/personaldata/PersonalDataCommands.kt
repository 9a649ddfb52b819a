/*
 * One-shot commands sent to the view, each carrying only what it needs: a co-borrower flag or a
 * field type.
 */
package ru.telvoro.sybeza.presentation.model.personaldata

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed class PersonalDataCommands : ViewCommand {
    data class OpenPassportDataScreen(
        val isCoBorrower: Boolean
    ) : PersonalDataCommands()

    data class SetFocusOnFieldOfType(
        val fieldType: PersonalDataFieldType
    ) : PersonalDataCommands()
}
