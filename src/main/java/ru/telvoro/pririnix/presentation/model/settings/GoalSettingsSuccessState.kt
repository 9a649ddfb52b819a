/*
 * Describes the state of the goal settings success screen: a title, a subtitle, buttons and a
 * category illustration.
 */
package ru.telvoro.pririnix.presentation.model.settings

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.pririnix.presentation.model.success.SuccessButtonModel
import app.util2.ListFormatter

@Immutable
internal data class GoalSettingsSuccessState(
    val title: String = "",
    val subtitle: String = "",
    val buttons: ListFormatter<SuccessButtonModel> = ListFormatter(emptyList()),
    val illustration: CategoryIllustration = CategoryIllustration.OWN_GOAL
): CoreViewState {
    companion object {
        /**
         * Default instance with blank texts, no buttons and the own-goal illustration.
         */
        val initialState = GoalSettingsSuccessState()
    }
}
