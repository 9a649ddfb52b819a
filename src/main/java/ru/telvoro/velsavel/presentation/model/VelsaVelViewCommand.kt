/*
 * Closed set of two view commands. Each carries a SelectAccountEventModel, one for the source
 * position state and one for the destination.
 */
package ru.telvoro.velsavel.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface VelsaVelViewCommand : ViewCommand {
    data class UpdateSourcePositionState(val value: SelectAccountEventModel) : VelsaVelViewCommand
    data class UpdateDestinationPositionState(val value: SelectAccountEventModel) : VelsaVelViewCommand
}
