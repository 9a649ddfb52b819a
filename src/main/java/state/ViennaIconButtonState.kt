package state

/**
 * How a Vienna icon button takes its clicks: on its own (Self) or through its parent's
 * interaction source (Child).
 */
abstract class ViennaIconButtonState
