/*
 * Builds the goal name step of the settings flow: SetNameRoute turns the view model's state stream
 * into a SetNameState, SetNameBody keeps the edited name locally and sends events back, and
 * SettingsScaffold supplies the shared top bar, bottom bar and background around a step's content.
 * The typed name reaches the view model only when the done button is pressed, as a SetName event,
 * while skip and back send their own events.
 */
package app.pririnix.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import theme.ColorTokens
import app.goal.settings.GoalSettingsViewModel
import gi4.AppComponentHolder
import gi4.PririNixStrings
import kotlinx.coroutines.flow.map
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent
import ru.telvoro.pririnix.presentation.model.settings.SetNameState

@Composable
internal fun SetNameRoute(
    viewModel: GoalSettingsViewModel,
) {
    // Each emitted state is mapped, and collection starts from null, so nothing is drawn until the
    // first mapped value arrives.
    val setNameState = viewModel.state()
        .map { viewModel.mapSetNameState(it) }
        .collectAsState(initial = null)
        .value

    if (setNameState != null) {
        SetNameBody(state = setNameState, onEvent = viewModel::perform)
    }
}

@Composable
internal fun SetNameBody(
    state: SetNameState,
    onEvent: (GoalSettingsEvent) -> Unit,
) {
    // Keyed on state.value, so a new value from the view model resets the field while local typing
    // survives recompositions; the cursor goes after the last character, so a 5-character name
    // gets selection 5..5, and a null value starts empty.
    var name by remember(state.value) {
        val text = state.value ?: ""
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length, text.length),
            ),
        )
    }

    SettingsScaffold(
        title = stringResource(id = PririNixStrings.pririnix_settings_set_name_title),
        progress = 0.2f,
        isEditMode = state.isEditMode,
        onDoneBtnClick = { onEvent(GoalSettingsEvent.SetName(name.text)) },
        onSkipClick = { onEvent(GoalSettingsEvent.Skip) },
        onBackClick = { onEvent(GoalSettingsEvent.Back) },
    ) {
        NameInput(value = name, onValueChange = { name = it })
    }
}

@Composable
fun SettingsScaffold(
    title: String,
    progress: Float,
    isEditMode: Boolean,
    buttonText: String = stringResource(id = PririNixStrings.pririnix_next_btn),
    onDoneBtnClick: () -> Unit,
    onSkipClick: (() -> Unit)?,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The feature toggle is read once when the scaffold enters composition and kept across
    // recompositions.
    val showProgress = remember {
        AppComponentHolder.component().featureToggles().isProgressEnabled()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SettingsTopBar(
                progress = progress,
                showProgress = showProgress,
                isEditMode = isEditMode,
                onBackClick = onBackClick,
            )
        },
        bottomBar = {
            SettingsBottomBar(
                isEditMode = isEditMode,
                onDoneBtnClick = onDoneBtnClick,
                onSkipClick = onSkipClick,
                buttonText = buttonText,
            )
        },
        backgroundColor = ColorTokens.background,
    ) {
        SettingsContent(title = title, content = content)
    }
}
