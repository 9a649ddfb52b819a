/*
 * Builds a suspend block that tells the view the chosen position for the source or destination
 * account, sending that index with the flag true through the view model's commands channel.
 */
package app.velsavel.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.velsavel.presentation.model.VelsaVelViewCommand
import ru.telvoro.velsavel.presentation.model.SelectAccountEventModel

internal fun VelsaVelViewModel.updatePositionCoroutine(
    position: Int,
    isSource: Boolean
): suspend CoroutineScope.() -> Unit = {
    val index = position
    val loadingState = SelectAccountEventModel(index, true)
    val event = if (isSource) VelsaVelViewCommand.UpdateSourcePositionState(loadingState) else VelsaVelViewCommand.UpdateDestinationPositionState(loadingState)

    commands.send(event)
}
