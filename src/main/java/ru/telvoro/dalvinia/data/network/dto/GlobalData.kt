/*
 * Builds a serializable record of Android global setting key names, not setting values: the create
 * factory puts a fixed lowercase key string in each field. kotlinx.serialization writes each
 * property under its own name, except the two renamed with SerialName to "ADBEnabled" and
 * "HTTPProxy".
 */
package ru.telvoro.dalvinia.data.network.dto

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four fields are nullable, but create only ever leaves applyRampingRinger null; bootCount,
 * deviceName and contactMetadataSyncEnabled are always set there.
 */
@Serializable
data class GlobalData(
    val autoTime: String,
    val bootCount: String?,
    @SerialName("ADBEnabled")
    val adbEnabled: String,
    val deviceName: String?,
    val dataRoaming: String,
    val autoTimeZone: String,
    val waitForDebugger: String,
    val deviceProvisioned: String,
    val airplaneModeRadios: String,
    // Заполняется только начиная с API level 29
    val applyRampingRinger: String?,
    val stayOnWhilePluggedIn: String,
    val usbMassStorageEnabled: String,
    val transitionAnimationScale: String,
    val developmentSettingsEnabled: String,
    val alwaysFinishActivities: String,
    val animatorDurationScale: String,
    val contactMetadataSyncEnabled: String?,
    @SerialName("HTTPProxy")
    val httpProxy: String,
    val networkPreference: String,
    val useGoogleMail: String,
) {
    companion object {

        /**
         * Reads Build.VERSION.SDK_INT at each call, so the result depends on the running device:
         * on API 28 applyRampingRinger is null, and on API 29 (Q) or later it is
         * "apply_ramping_ringer".
         */
        fun create() = GlobalData(
            autoTime = "auto_time",
            bootCount = "boot_count",
            adbEnabled = "adb_enabled",
            deviceName = "device_name",
            dataRoaming = "data_roaming",
            autoTimeZone = "auto_time_zone",
            waitForDebugger = "wait_for_debugger",
            deviceProvisioned = "device_provisioned",
            airplaneModeRadios = "airplane_mode_radios",
            applyRampingRinger = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "apply_ramping_ringer"
            } else null,
            stayOnWhilePluggedIn = "stay_on_while_plugged_in",
            usbMassStorageEnabled = "usb_mass_storage_enabled",
            transitionAnimationScale = "transition_animation_scale",
            developmentSettingsEnabled = "development_settings_enabled",
            alwaysFinishActivities = "always_finish_activities",
            animatorDurationScale = "animator_duration_scale",
            contactMetadataSyncEnabled = "contact_metadata_sync_enabled",
            httpProxy = "http_proxy",
            networkPreference = "network_preference",
            useGoogleMail = "use_google_mail"
        )
    }
}
