/*
 * Shows a date field inside a card and connects it to a view model. DateFieldScreen observes the
 * view model's state and passes it to DateFieldContent, with the view model's setters as
 * callbacks. DateFieldContent hides the keyboard on the field's keyboard action and requests focus
 * once.
 */
package app.auth.ui

import account.widget.ui.ScreenContentLambda
import zaldelia.RenameAccountViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.common3.CommonUtils2
import app.passport.ui.ContainerCard
import renameaccount.RenameAccountViewState

private val defaultContent = ScreenContentLambda(24)

@Composable
fun DateFieldContent(
    state: RenameAccountViewState,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Remembered so that the field and the focus effect below share one holder across
    // recompositions.
    val mutableRequesterHolder = remember { CommonUtils2.rememberHolder() }

    ContainerCard(topBar = defaultContent) {
        DateField2(
            state = state,
            onValueChange = onValueChange,
            onClick = onClick,
            keyboardActions = KeyboardActions2.make { softwareKeyboardController?.hide() },
            requesterHolder = mutableRequesterHolder
        )
    }

    // Runs once when the content enters the composition.
    LaunchedEffect(Unit) {
        // If the holder has no value at this point, focus is not requested.
        mutableRequesterHolder.value?.requestFocus()
    }
}

@Composable
fun DateFieldScreen(viewModel: RenameAccountViewModel) {
    // This initial state is shown until the LiveData emits its first value.
    val state by viewModel.state().observeAsState(RenameAccountViewState(false, null, ""))

    DateFieldContent(
        state = state,
        onValueChange = viewModel::setDate,
        onClick = viewModel::localizeKeyboard
    )
}
