package callback

/**
 * Called when the user taps an expandable stub to show the items it hides.
 */
typealias ExpandCallback = () -> Unit
