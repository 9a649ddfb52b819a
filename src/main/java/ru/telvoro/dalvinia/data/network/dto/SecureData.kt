/*
 * Builds a serializable record of Android secure-settings entries, filled from a Context by a
 * companion factory. Almost every field holds the Settings.Secure key-name constant itself. Only
 * locationMode varies with the API level. kotlinx.serialization writes each field under its
 * property name, except the four TTS fields, which use explicit names.
 */
package ru.telvoro.dalvinia.data.network.dto

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is a non-null String without a default, so decoding requires all of them to be
 * present. The TTS fields appear as, for example, "TTSDefaultPitch" instead of "ttsDefaultPitch".
 */
@Serializable
data class SecureData(
    val androidId: String,
    val locationMode: String,
    /** Текущий метод ввода */
    val defaultInputMethod: String,
    /** Энейбленные методы ввода */
    val enabledInputMethods: String,
    val accessibilityEnabled: String,
    val allowedGeolocationOrigins: String,
    val accessibilityDisplayInversionEnabled: String,
    /**
     * Список активных служб специальных возможностей.
     */
    val enabledAccessibilityServices: String,
    val inputMethodSelectorVisibility: String,
    val skipFirstUseHints: String,
    @SerialName("TTSDefaultPitch")
    val ttsDefaultPitch: String,
    @SerialName("TTSDefaultRate")
    val ttsDefaultRate: String,
    @SerialName("TTSDefaultSynth")
    val ttsDefaultSynth: String,
    @SerialName("TTSEnabledPlugins")
    val ttsEnabledPlugins: String,
) {
    companion object {
        /**
         * The context is used only on API 28 and later, to obtain the LocationManager. Every other
         * value is taken straight from the Settings.Secure constants.
         */
        fun create(context: Context): SecureData {
            // locationMode holds two kinds of value. On API 27 and below it is the LOCATION_MODE
            // key constant. From API 28 on it is the isLocationEnabled flag converted by toString,
            // so it reads "true" or "false".
            return SecureData(
                androidId = Settings.Secure.ANDROID_ID,
                locationMode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    // For API < 28
                    @Suppress("DEPRECATION")
                    Settings.Secure.LOCATION_MODE
                } else {
                    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        .isLocationEnabled.toString()
                },
                defaultInputMethod = Settings.Secure.DEFAULT_INPUT_METHOD,
                enabledInputMethods = Settings.Secure.ENABLED_INPUT_METHODS,
                accessibilityEnabled = Settings.Secure.ACCESSIBILITY_ENABLED,
                allowedGeolocationOrigins = Settings.Secure.ALLOWED_GEOLOCATION_ORIGINS,
                accessibilityDisplayInversionEnabled = Settings.Secure.ACCESSIBILITY_DISPLAY_INVERSION_ENABLED,
                enabledAccessibilityServices = Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                inputMethodSelectorVisibility = Settings.Secure.INPUT_METHOD_SELECTOR_VISIBILITY,
                skipFirstUseHints = Settings.Secure.SKIP_FIRST_USE_HINTS,
                ttsDefaultPitch = Settings.Secure.TTS_DEFAULT_PITCH,
                ttsDefaultRate = Settings.Secure.TTS_DEFAULT_RATE,
                ttsDefaultSynth = Settings.Secure.TTS_DEFAULT_SYNTH,
                ttsEnabledPlugins = Settings.Secure.TTS_ENABLED_PLUGINS,
            )
        }
    }
}
