/*
 * Holds a header, a description and three unblock status flags as one value.
 */
package app.screens

data class UnblockValidateModel(
    val header: String,
    val description: String,
    val isUnblockPossible: Boolean,
    val isUnblockInProcess: Boolean,
    val isBroken: Boolean
)
