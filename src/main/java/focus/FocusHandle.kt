package focus

import androidx.compose.ui.focus.FocusRequester

/** The handle a screen keeps to move focus to a field: Compose's [FocusRequester] under the name its callers use. */
typealias FocusHandle = FocusRequester
