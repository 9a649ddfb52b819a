/*
 * Defines a view command that returns the picked month and year as its result.
 */
package ru.telvoro.sybeza.presentation.model.dateselection

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class DateSelectionCommands : ViewCommand {

    data class BackToPreviousScreenWithResult(
        val result: DateSelectionState
    ) : DateSelectionCommands()
}
