/*
 * Marker interface for view commands tied to requesting notifications.
 */
package ru.telvoro.sso.presentation.command

import ru.telvoro.core.mvvm.command.ViewCommand

interface RequestNotificationsViewCommand : ViewCommand
