/*
 * Handles every RmException by picking a reaction from the integer kind: kinds 0 and 1 open the
 * date input route with the create error message, and any other kind applies a state update.
 */
package app.goal.settings

import gi4.PririNixStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import updates.StateUpdateFunction

class ErrorConsumer(
    private val viewModel: GoalProductsToPickViewModel,
    private val kind: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (kind) {
            0 -> viewModel.router.openDateInput(PririNixStrings.pririnix_settings_error_message_create)
            // Kind 1 takes exactly the same action as kind 0.
            1 -> viewModel.router.openDateInput(PririNixStrings.pririnix_settings_error_message_create)
            else -> viewModel.updateState(StateUpdateFunction(18))
        }
    }
}
