/*
 * Clears focus without forcing it and reports false to the callback when the focus flag is false;
 * does nothing while it is true.
 */
package insurance.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal suspend fun FocusResetEffect(
    focusManager: FocusManager,
    onSearchFocusStateChange: (Boolean) -> Unit,
    searchFocusState: MutableState<Boolean>
) {
    if (!searchFocusState.value) {
        focusManager.clearFocus(force = false)
        onSearchFocusStateChange(false)
    }
}
