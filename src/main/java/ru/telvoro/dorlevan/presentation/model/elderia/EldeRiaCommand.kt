/*
 * One-off view commands for the EldeRia screen: either an error message, or an info message with a
 * labelled action carrying an EldeRia event.
 */
package ru.telvoro.dorlevan.presentation.model.elderia

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface EldeRiaCommand : ViewCommand {

    data class ShowErrorMessage(
        val message: String,
    ) : EldeRiaCommand

    data class ShowInfoMessage(
        val message: String,
        val actionText: String,
        val actionEvent: EldeRiaEvent
    ) : EldeRiaCommand

}
