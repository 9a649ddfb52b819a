package commands

import ru.telvoro.sso.presentation.command.RequestNotificationsViewCommand

/** Asks the screen to request the notification permission. */
object RequestNotificationsAction : RequestNotificationsViewCommand
