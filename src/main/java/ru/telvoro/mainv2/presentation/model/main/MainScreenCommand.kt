/*
 * One-off main-screen commands: show a notification carrying a message, or scroll to the top.
 */
package ru.telvoro.mainv2.presentation.model.main

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface MainScreenCommand : ViewCommand {

    data class ShowNotification(
        val message: String
    ) : MainScreenCommand

    data object ScrollToTop : MainScreenCommand
}
