package app.withdrawal2

/**
 * Result of a selection made on the withdrawal screens; each subclass carries what was chosen.
 */
internal sealed class SelectionResult
