/*
 * Sealed set of view commands, so a when over them can be exhaustive.
 */
package ru.telvoro.sybeza.presentation.model.pledgelocation

import ru.telvoro.core.mvvm.command.ViewCommand

sealed class MortgagePledgeLocationCommands : ViewCommand {

    /**
     * Carries no data, so one singleton instance is enough.
     */
    object BackToPreviousScreen : MortgagePledgeLocationCommands()
}
