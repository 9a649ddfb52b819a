/*
 * Handles a load failure by clearing the search focus and loading flags and posting an error
 * command. Which command is posted depends on kind. Both branches do the same state reset and log
 * once.
 */
package app.map2

import app.logging2.Logger
import ru.telvoro.addressv2.presentation.model.MapCommand
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

// kind 0 handles a failed points load, any other kind a failed filter load
internal class LoadErrorConsumer(
    private val viewModel: MapViewModel,
    private val kind: Int
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (kind) {
            0 -> {
                Logger.d()
                // Sets loading back to false so the screen stops showing progress after the
                // failure; onSearchStarted is what sets it to true.
                viewModel.updateState {
                    copy(
                        searchFocused = false,
                        loading = false,
                    )
                }
                // The points failure is shown as a notification, while the filter failure below is
                // shown as a snackbar.
                viewModel.commands.post(MapCommand.ShowPointsLoadErrorNotification)
            }
            else -> {
                // In this branch the command is posted before the state reset, which is the
                // reverse of kind 0.
                viewModel.commands.post(MapCommand.ShowFilterLoadErrorSnackbar)
                viewModel.updateState {
                    copy(
                        searchFocused = false,
                        loading = false,
                    )
                }
                Logger.d()
            }
        }
    }
}
