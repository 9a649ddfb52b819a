/*
 * Shows the history date picker by mapping each view model state to a screen. DatePickerScreen
 * collects the view model's state and passes it to DatePickerStateContent together with
 * viewModel::perform. DatePickerStateContent chooses the UI from the state variant. User actions
 * are wrapped in InvokeEventAction with an integer code and sent back through the same callback.
 */
package bravitro.history.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.jalvavan.resources.JalvaVanStrings
import bravitro.ui3.BraviTroAccountScreens
import bravitro.ui3.BraviTroStatusScreen
import eventactions.InvokeEventAction
import flowstate.rememberAsState
import app.brarelin.di.BrareLinIds
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerEvent
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerState
import brarelin.datepicker.BrareLinDatePickerViewModel

@Composable
fun DatePickerScreen(viewModel: BrareLinDatePickerViewModel) {
    // InitialState is the starting value, so the first frame renders nothing until the state flow
    // delivers a value.
    val uiState by viewModel.state().rememberAsState(BrareLinDatePickerState.InitialState)
    // A method reference is used, so every event raised anywhere below reaches viewModel.perform
    // unchanged.
    DatePickerStateContent(uiState, invokeEvent = viewModel::perform)
}

/**
 * Renders the BraviTro History Date Picker UI for the provided state.
 * Events flow up via the callback.
 */
@Composable
fun DatePickerStateContent(
    state: BrareLinDatePickerState,
    invokeEvent: (BrareLinDatePickerEvent) -> Unit
) {
    // The when has a branch for each of the five state classes listed, and each branch draws a
    // different screen.
    when (state) {
        is BrareLinDatePickerState.InitialState -> {
            // Nothing is shown in the initial state
        }

        is BrareLinDatePickerState.LoadingState -> {
            // While loading, only a back top bar is drawn, with no other content. Its navigation
            // action uses code 8.
            BraviTroAccountScreens.BackTopBar(
                onNavigate = InvokeEventAction(8, invokeEvent)
            )
        }

        is BrareLinDatePickerState.DatePickerState -> {
            // Only the callback is passed, because the picker content keeps its own dates and
            // calendar state.
            DatePickerContent(invokeEvent)
        }

        is BrareLinDatePickerState.SuccessState -> {
            // The success screen has a single continue button styled PRIMARY. Its exit action uses
            // code 9.
            BraviTroStatusScreen.statusScreen(
                statusScreenModel = BraviTroStatusScreenParams(
                    title = stringResource(BrareLinIds.brarelin_date_picker_success_title),
                    subtitle = stringResource(BrareLinIds.brarelin_date_picker_success_subtitle),
                    screenType = BraviTroStatusScreenParams.ScreenType.SUCCESS,
                    buttonContinue = stringResource(BrareLinIds.brarelin_back_to_history),
                    exitButtonStyle = BraviTroStatusScreenParams.ExitButtonStyle.PRIMARY
                ),
                onExit = InvokeEventAction(9, invokeEvent)
            )
        }

        is BrareLinDatePickerState.ErrorState -> {
            // The error screen has two buttons: the back action, labelled try again, uses code 10,
            // and the exit action, labelled to account, uses code 11.
            BraviTroStatusScreen.statusScreen(
                statusScreenModel = BraviTroStatusScreenParams(
                    title = stringResource(JalvaVanStrings.jalvavan_smth_went_wrong),
                    screenType = BraviTroStatusScreenParams.ScreenType.ERROR,
                    buttonContinue = stringResource(JalvaVanStrings.jalvavan_to_account),
                    buttonBack = stringResource(JalvaVanStrings.jalvavan_try_again)
                ),
                onBack = InvokeEventAction(10, invokeEvent),
                onExit = InvokeEventAction(11, invokeEvent)
            )
        }
    }
}
