/*
 * Sealed flashlight commands declared as plain classes, so each instance compares only by
 * identity.
 */
package ru.telvoro.talsara.presentation.model.commands

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface DocScannerCommand : ViewCommand {
    class SwitchFlashLight : DocScannerCommand
    class SwitchOffFlashLight : DocScannerCommand
}
