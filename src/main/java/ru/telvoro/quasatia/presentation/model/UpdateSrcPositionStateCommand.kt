/*
 * A view command that carries one Int position, and commands with equal positions compare equal.
 */
package ru.telvoro.quasatia.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

data class UpdateSrcPositionStateCommand(val position: Int) : ViewCommand
