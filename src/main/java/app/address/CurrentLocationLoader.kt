/*
 * Fetches the user's location, queues a command to show it, waits one second and then updates
 * state. A null location ends the call early, with no state update.
 */
package app.address

import kotlinx.coroutines.delay
import ru.telvoro.talsara.presentation.model.commands.BranchSelectionCommand

internal class CurrentLocationLoader(private val viewModel: BranchSelectionViewModel) {

    suspend fun load() {
        val location = viewModel.locationHandler.fetchLocation() ?: return
        viewModel.commands.enqueue(BranchSelectionCommand.DisplayUserLocation(viewModel.idGenerator.token, location))

        delay(1000)

        viewModel.updateState(StateUpdater(5))
    }
}
