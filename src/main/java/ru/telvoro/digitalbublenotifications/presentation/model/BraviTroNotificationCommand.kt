/*
 * Notification view commands extend ViewCommand; Scroll is a singleton that carries no data.
 */
package ru.telvoro.digitalbublenotifications.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

interface BraviTroNotificationCommand : ViewCommand {

    data object Scroll : BraviTroNotificationCommand
}
