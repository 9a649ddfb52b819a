/*
 * A parameterless singleton ViewCommand, so every request is one equal instance.
 */
package ru.telvoro.filepickerv2.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

data object RequestCameraPermissionCommand : ViewCommand
