package actions

/** The short name of Compose's FocusRequester. */
typealias t_2 = androidx.compose.ui.focus.FocusRequester
