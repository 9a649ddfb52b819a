/*
 * Names one denied permission, with a custom-dialog flag defaulting to false.
 */
package permissions

data class SinglePermissionDeniedInfo(
    val permissionName: String,
    val showCustomPermissionDialog: Boolean = false
)
