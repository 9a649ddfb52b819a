package app.sort

/** The semantics role (button, tab, image...) given to a clickable element. */
typealias ClickAction = androidx.compose.ui.semantics.Role
