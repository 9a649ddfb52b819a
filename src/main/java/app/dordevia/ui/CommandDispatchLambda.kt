/*
 * Routes one view-model command by its type: position updates go to the product holder, and
 * sign-request launches go to the callback.
 */
package app.dordevia.ui

import app.emit.model.ProductFlowHolder
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.galvelix.presentation.model.BraviTroSignRequestCommand

/**
 * Обёртка над обработкой команд viewmodel
 */
suspend fun dispatchCommand(
    command: ViewCommand,
    interactor: ProductFlowHolder,
    onLaunch: (ViewCommand) -> Unit
) {
    if (command is BraviTroSignRequestCommand.UpdateDstPositionStateCommand) {
        interactor.loadAndPublish(command.position)
    }
    // A command that matches neither type is ignored.
    if (command is BraviTroSignRequestCommand.LaunchCreateSignRequest) {
        onLaunch(command)
    }
}
