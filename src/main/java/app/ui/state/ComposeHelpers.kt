package app.ui.state

/** Base of a screen's states (loading, error, content), held by the screen's view state. */
abstract class ComposeHelpers
