/*
 * View event carrying the requested new name as its only payload.
 */
package app.rename

class RenameRequest(
    val newName: String,
) : BaseViewEvent()
