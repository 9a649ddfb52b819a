/*
 * Sealed command type for the united form, declaring no members.
 */
package ru.telvoro.lantato.presentation.viewmodel.united

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface UnitedFormCommands : ViewCommand {
}
