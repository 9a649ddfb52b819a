/*
 * Commands sent to the view: one without data that goes back, and one that opens another screen
 * with a mortgage request entity.
 */
package ru.telvoro.sybeza.presentation.model.loadfile

import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity

sealed class LoadFileCommands : ViewCommand {

    object BackToPreviousScreen : LoadFileCommands()

    data class OpenInProgressScreen(
        val requestEntity: MortgageRequestEntity
    ) : LoadFileCommands()
}
