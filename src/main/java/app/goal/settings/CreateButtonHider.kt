/*
 * Returns a copy of the goal settings state in which every button of type Create is disabled and
 * every other button is passed through unchanged.
 */
package app.goal.settings

import app.util2.ListFormatter
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

internal class CreateButtonHider : (GoalSettingsState) -> GoalSettingsState {

    override fun invoke(state: GoalSettingsState): GoalSettingsState {
        val buttons = state.buttons

        val listToAdd = ArrayList<SettingsButtonModel>(buttons.size)

        for (button in buttons) {
            val result = when (button.buttonType) {
                is SettingsButtonModel.ButtonType.Create -> {
                    // Create buttons are disabled rather than removed, so the list keeps its size
                    // and order.
                    button.copy(isEnabled = false)
                }

                else -> button
            }

            listToAdd.add(result)
        }

        return state.copy(buttons = ListFormatter(listToAdd))
    }
}
