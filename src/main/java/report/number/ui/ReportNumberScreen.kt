/*
 * Builds the report-number screen from view-model state. The binding reads the live-data state,
 * draws nothing until a value exists, and routes events to the view model's perform. The route
 * shows either a success view with a done button or a scaffolded form with a top bar, a bottom bar
 * and the content. The content keeps the typed number locally and reports it upward only when
 * focus clears or when a number is picked from the clipboard widget.
 */
package report.number.ui

import app.ui.state.rememberLiveDataState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.presenter.ReportNumberViewModel
import ru.telvoro.tordefen.R
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberEvent
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberState
import ru.telvoro.tordefen.presentation.ui.compose.reportnumber.ReportNumberScreenContent

@Composable
internal fun ReportNumberContent(
    state: ReportNumberState,
    onAction: (ReportNumberEvent) -> Unit,
    screenContent: ReportNumberScreenContent,
) {
    // rememberSaveable keeps the typed text across configuration changes; the view model hears
    // about edits only through the focus-cleared and paste events, not on each keystroke.
    var phoneNumber by rememberSaveable { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    Column {
        PhoneInputField(
            modifier = Modifier.padding(horizontal = 8.dp).focusRequester(focusRequester),
            value = phoneNumber,
            label = stringResource(R.string.secure_bank_report_number_placeholder),
            isError = state.status == ReportNumberState.Status.ErrorInvalid,
            errorText = if (state.status == ReportNumberState.Status.ErrorInvalid) {
                stringResource(R.string.secure_bank_report_number_error_invalid)
            } else {
                null
            },
            null,
            onFocusClicked = true,
            onFocusClearedAction = {
                onAction(ReportNumberEvent.OnPhoneNumberEdited(it))
            },
            valueChange = { phoneNumber = it },
        )

        if (state.showClipboardWidgetIfExists) {
            // The local text is set first so the field shows the pasted number at once, then
            // OnNumberPasted carries the same value upward.
            screenContent.ClipboardWidgetIfExists(
                onClick = { phone ->
                    phoneNumber = phone
                    onAction(ReportNumberEvent.OnNumberPasted(phone))
                },
            )
        }
    }

    // Keyed on Unit, so focus is requested once when the content enters composition rather than on
    // every recomposition; it runs after composition, when the requester is already attached to
    // the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun ReportNumberRoute(
    state: ReportNumberState,
    onAction: (ReportNumberEvent) -> Unit,
    screenContent: ReportNumberScreenContent,
) {
    // Only Success replaces the form; every other status, including ErrorInvalid, keeps the form
    // on screen.
    if (state.status == ReportNumberState.Status.Success) {
        SuccessDoneButton(
            onClick = { onAction(ReportNumberEvent.OnDoneButtonClicked) },
        )
    } else {
        ReportNumberForm(
            state = state,
            onAction = onAction,
            screenContent = screenContent,
        )
    }
}

@Composable
private fun ReportNumberForm(
    state: ReportNumberState,
    onAction: (ReportNumberEvent) -> Unit,
    screenContent: ReportNumberScreenContent,
) {
    ScaffoldLayout(
        topBar = {
            ReportNumberTopBar(onAction = onAction)
        },
        bottomBar = {
            ReportNumberBottomBar(state = state, onAction = onAction)
        },
        content = {
            ReportNumberContent(
                state = state,
                onAction = onAction,
                screenContent = screenContent,
            )
        },
    )
}

@Composable
internal fun ReportNumberBinding(
    viewModel: ReportNumberViewModel,
    screenContent: ReportNumberScreenContent,
) {
    // While the live data holds no value, the function returns early and nothing is drawn.
    val state = viewModel.state().rememberLiveDataState().value ?: return
    ReportNumberRoute(
        state = state,
        onAction = viewModel::perform,
        screenContent = screenContent,
    )
}

@Composable
private fun SuccessDoneButton(
    onClick: () -> Unit,
) {
    // A full-size container with empty start and end actions; the done click reaches onClick
    // through SuccessContent.
    ToolbarContainer(
        modifier = Modifier.fillMaxSize(),
        startActions = {},
        endActions = {},
        content = { SuccessContent(onClick = onClick) },
    )
}
