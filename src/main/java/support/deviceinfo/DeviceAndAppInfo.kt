/*
 * Holds the app version, latest available version, device model, OS version and device id as
 * strings.
 */
package support.deviceinfo

data class DeviceAndAppInfo(
    val versionApp: String,
    val lastAvailableVersion: String,
    val model: String,
    val versionOS: String,
    val deviceId: String
)
