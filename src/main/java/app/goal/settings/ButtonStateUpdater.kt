/*
 * Marks the Save button of a goal settings state as loading and leaves every other button and
 * field as it was; it is applied as a state-to-state transform.
 */
package app.goal.settings

import app.util2.ListFormatter
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

internal class ButtonStateUpdater : (GoalSettingsState) -> GoalSettingsState {
    override fun invoke(state: GoalSettingsState): GoalSettingsState {
        return state.copy(
            buttons = ListFormatter(
                state.buttons.map { button ->
                    if (button.buttonType is SettingsButtonModel.ButtonType.Save) {
                        // Only buttons whose type is Save are replaced, so [Save, Delete] becomes
                        // [Save loading, Delete].
                        button.copy(isLoading = true)
                    } else {
                        button
                    }
                }
            )
        )
    }
}
