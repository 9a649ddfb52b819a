package app.picker.state

/**
 * A day drawn as part of a range background; each flag rounds one corner of it, in the order of a
 * rounded corner shape (top start, top end, bottom end, bottom start).
 */
abstract class ToggleFlags(
    val roundTopStart: Boolean,
    val roundTopEnd: Boolean,
    val roundBottomEnd: Boolean,
    val roundBottomStart: Boolean,
) : SelectionState()
