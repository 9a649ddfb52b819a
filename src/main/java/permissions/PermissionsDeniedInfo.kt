/*
 * Wraps a list of per-permission denial entries as a PlatformMarker.
 */
package permissions

internal class PermissionsDeniedInfo(val info: List<SinglePermissionDeniedInfo>) : PlatformMarker()
