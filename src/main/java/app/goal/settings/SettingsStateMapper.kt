/*
 * Projects goal-settings state into one of three sub-screen states chosen by branch: 0 gives the
 * date state, 1 the amount state, and any other value the name state with its hints. Each result
 * also carries the owner's isEditMode, read at the moment of the call.
 */
package app.goal.settings

import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SetAmountState
import ru.telvoro.pririnix.presentation.model.settings.SetDateState
import ru.telvoro.pririnix.presentation.model.settings.SetNameState

internal class SettingsStateMapper(private val owner: GoalSettingsViewModel, private val branch: Int) : (GoalSettingsState) -> Any {
    override fun invoke(state: GoalSettingsState): Any {
        return when (branch) {
            0 -> SetDateState(state.dateValue, owner.isEditMode)
            1 -> SetAmountState(state.amountValue, owner.isEditMode)
            else -> SetNameState(state.nameValue, owner.isEditMode, state.nameHints)
        }
    }
}
