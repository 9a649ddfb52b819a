package alrazo.snackbar

/**
 * How a shown notification snackbar ended: closed without its action, or with the action pressed.
 */
enum class DeleteResult {
    Dismissed,
    ActionPerformed,
}
