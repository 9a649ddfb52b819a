/*
 * Draws the goal's date-setting step. SetDateRoute maps each state emission to a SetDateState and
 * then hands it to SetDateContent. SetDateContent keeps the picked date in local state and sends
 * it as a SetDate event only when the done button is pressed. Other actions, such as select, back
 * and opening the picker, go to perform as separate events.
 */
package app.pririnix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.map
import app.goal.settings.GoalSettingsStateMapper
import app.goal.settings.GoalSettingsViewModel
import java.time.LocalDate
import resources.GoalSettingsStrings
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent
import ru.telvoro.pririnix.presentation.model.settings.SetDateState
import strings.PublicInitializer

@Composable
internal fun SetDateContent(
    state: SetDateState,
    isNextStep: Boolean,
    onEvent: (GoalSettingsEvent) -> Unit
) {
    // The earliest allowed date is the day after the screen is first composed, and it stays fixed
    // while the screen remains in composition.
    val minDate = remember { LocalDate.now().plusDays(1) }
    // The starting value is taken only once, when no date is set yet. A later change to
    // state.value does not reset what the user has typed.
    val dateState = remember { mutableStateOf(state.value ?: minDate) }

    // onDone reads dateState when it is clicked, so it sends the latest input. onSelect is also
    // keyed on state, so it captures the current SetDateState.
    SettingsScaffold(
        title = PublicInitializer.getString(GoalSettingsStrings.pririnix_settings_set_date_title),
        heightFraction = 0.6f,
        editMode = state.isEditMode,
        buttonText = PublicInitializer.getString(
            if (isNextStep) {
                // When the config reports a further step, the button reads Next. Otherwise it
                // reads Done.
                GoalSettingsStrings.pririnix_next_btn
            } else {
                GoalSettingsStrings.pririnix_done_btn
            }
        ),
        onDone = remember(onEvent) { { onEvent.invoke(GoalSettingsEvent.SetDate(dateState.value)) } },
        onSelect = remember(onEvent, state) { { onEvent.invoke(GoalSettingsEvent.SelectDate(state)) } },
        onBack = remember(onEvent) { { onEvent.invoke(GoalSettingsEvent.BackPress) } },
        content = {
            DateInput(
                minDate = minDate,
                value = dateState,
                rightIconClick = remember(onEvent) { { onEvent.invoke(GoalSettingsEvent.DatePicker(it)) } }
            )
        }
    )
}

@Composable
fun SetDateRoute(
    viewModel: GoalSettingsViewModel,
    configActions: ConfigActions
) {
    // The mapping ignores the emitted value and builds the SetDateState from the view model
    // itself. Each emission only triggers a fresh read.
    val state by viewModel.state().map {
        GoalSettingsStateMapper.setDate(viewModel)
    }.observeAsState(null)

    // Nothing is drawn until the first mapped state arrives.
    val sendState = state ?: return

    SetDateContent(
        state = sendState,
        isNextStep = configActions.hasNextStep(),
        onEvent = remember(viewModel) { viewModel::perform }
    )
}
