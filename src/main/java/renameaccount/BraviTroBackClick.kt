package renameaccount

/**
 * The back click of the rename-account screen; it has a single value.
 */
enum class BraviTroBackClick : RenameAccountViewEvent {
    BACK
}
