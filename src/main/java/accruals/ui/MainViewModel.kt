package accruals.ui

/**
 * The anchors an invoice row is dragged between: Center is the closed row, End the opened one.
 */
internal enum class MainViewModel {
    Center,
    End,
}
