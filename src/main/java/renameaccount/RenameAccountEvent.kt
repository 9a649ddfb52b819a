/*
 * View event carrying the requested new account name as a string.
 */
package renameaccount

class RenameAccountEvent(
    val newName: String
) : RenameAccountViewEvent
