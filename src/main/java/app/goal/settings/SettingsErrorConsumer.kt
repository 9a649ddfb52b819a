/*
 * Handles a failed goal settings operation, chosen by type: it resets part of the view state, then
 * asks the router to show the matching error message.
 */
package app.goal.settings

import gi4.PririNixStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.pririnix.domain.exception.GoalSettingsIsEmptyException

/**
 * type is fixed at construction, so each instance reports failures of one operation.
 */
class SettingsErrorConsumer(
    private val viewModel: GoalSettingsViewModel,
    private val type: Int,
) : ConsumerForAll {

    override fun consume(exception: RmException) {

        // type selects which settings operation has failed
        when (type) {
            0 -> {
                viewModel.updateState(ResetCreateButtonsAction())
                viewModel.router.openDateInput(PririNixStrings.pririnix_settings_error_message_create)
            }
            1 -> {
                viewModel.updateState(DisableDeleteButtonsUpdate())
                viewModel.router.openDateInput(PririNixStrings.pririnix_settings_error_message_delete)
            }
            2 -> {
                // For type 2 the state is reset first. Then GoalSettingsIsEmptyException opens the
                // icon picker with the empty-fields message, and any other exception shows the
                // edit error.
                viewModel.updateState(SettingsStateUpdater())
                when (exception) {
                    is GoalSettingsIsEmptyException -> {
                        viewModel.router.openIconPicker(PririNixStrings.pririnix_settings_message_empty_fields);
                    }
                    else -> {
                        viewModel.router.openDateInput(PririNixStrings.pririnix_settings_error_message_edit);
                    }
                }
            }
            else -> {
                // Any other type shows the same create error as type 0 but updates the state with
                // CreateButtonHider.
                viewModel.updateState(CreateButtonHider())
                viewModel.router.openDateInput(PririNixStrings.pririnix_settings_error_message_create)
            }
        }
    }
}
