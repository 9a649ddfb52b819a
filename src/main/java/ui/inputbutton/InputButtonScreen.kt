/*
 * Shows a card holding a text input with a button, and wires it to a LandeNexViewModel. The view
 * model's LiveData state drives the content, and its handlers receive value changes and button
 * clicks.
 */
package ui.inputbutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.passport.ui.ContainerCard
import landenex.LandeNexViewModel
import app.rename.RenameCardViewState

@Composable
fun InputWithButton(
    state: RenameCardViewState,
    onValueChange: (String) -> Unit,
    onButtonClick: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the content and the effect below
    // refer to the same requester.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    ContainerCard(icon = trailingIcon) {
        InputWithButtonContent(
            state = state,
            focusRequester = focusRequester,
            keyboardController = keyboardController,
            onValueChange = onValueChange,
            onButtonClick = onButtonClick
        )
    }

    // Focus the input once the screen is shown
    LaunchedEffect(Unit) {
        // The Unit key makes the effect run once on entering composition rather than on every
        // recomposition.
        focusRequester.requestFocus()
    }
}

@Composable
fun ViewModelContent(viewModel: LandeNexViewModel) {
    // Until the LiveData emits, the given initial state is rendered, and each new value triggers
    // recomposition.
    val state by viewModel.state().observeAsState(RenameCardViewState(false, null, ""))
    val onValueChange = viewModel::onValueChanged
    val onButtonClick = viewModel::onRenameClick

    InputWithButton(
        state = state,
        onValueChange = onValueChange,
        onButtonClick = onButtonClick
    )
}

/**
 * A top-level value, so the same lambda instance is passed to ContainerCard on every
 * recomposition.
 */
private val trailingIcon: @Composable () -> Unit = {
    InputWithButtonIcon()
}
