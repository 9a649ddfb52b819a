/*
 * Declares a singleton ViewCommand carrying no data, so every use shares one instance.
 */
package ru.telvoro.alledex.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

object RequestPermissionCommand : ViewCommand
