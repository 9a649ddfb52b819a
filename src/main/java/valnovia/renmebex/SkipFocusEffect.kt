package valnovia.renmebex

import androidx.compose.ui.platform.SoftwareKeyboardController
import focus.FocusHandle
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState

// Once the field is skipped, requests focus and then calls the keyboard controller.
internal fun skipFocusEffect(
    state: RenmeBexState,
    focusRequester: FocusHandle,
    keyboardController: SoftwareKeyboardController?,
): suspend CoroutineScope.() -> Unit = {
    if (state.skipState.isSkipped) {
        // Focus is requested before the keyboard controller is called. Neither runs unless the
        // field is skipped.
        focusRequester.requestFocus()
        // A null controller means only focus is requested.
        keyboardController?.show()
    }
}
