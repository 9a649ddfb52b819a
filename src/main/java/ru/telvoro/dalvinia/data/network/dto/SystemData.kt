/*
 * Describes a set of settings as a serializable record where every field holds a string. The
 * companion's factory fills each field with a snake_case key name, so an instance can act as a
 * field-to-key map that is sent or stored as JSON.
 */
package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SystemData(
    val ringtone: String,
    val time1224: String,
    val fontScale: String,
    val userRotation: String,
    val screenBrightness: String,
    val screenOffTimeout: String,
    val textShowPassword: String,
    val endButtonBehavior: String,
    val notificationSound: String,
    val vibrateWhenRinging: String?,
    @SerialName("DTMFToneWhenDialing")
    val dtmfToneWhenDialing: String,
    val muteStreamsAffected: String,
    val screenBrightnessMode: String,
    val accelerometerRotation: String,
    val hapticFeedbackEnabled: String,
    @SerialName("DTMFToneTypeWhenDialing")
    val dtmfToneTypeWhenDialing: String?,
    val modeRingerStreamsAffected: String,
    val bluetoothDiscoverability: String,
    val bluetoothDiscoverabilityTimeout: String,
    val dateFormat: String,
    val textAutoCaps: String,
    val textAutoPunctuate: String,
    val textAutoReplace: String,
    val vibrateOn: String
) {
    companion object {
        /**
         * Sets every field, including the two nullable ones, to a non-null key string. The keys do
         * not follow mechanically from the property names: textShowPassword maps to
         * "show_password" and dtmfToneWhenDialing maps to "dtmf_tone", so each entry has to be
         * kept by hand.
         */
        fun create() = SystemData(
            ringtone = "ringtone",
            time1224 = "time_12_24",
            fontScale = "font_scale",
            userRotation = "user_rotation",
            screenBrightness = "screen_brightness",
            screenOffTimeout = "screen_off_timeout",
            textShowPassword = "show_password",
            endButtonBehavior = "end_button_behavior",
            notificationSound = "notification_sound",
            vibrateWhenRinging = "vibrate_when_ringing",
            dtmfToneWhenDialing = "dtmf_tone",
            muteStreamsAffected = "mute_streams_affected",
            screenBrightnessMode = "screen_brightness_mode",
            accelerometerRotation = "accelerometer_rotation",
            hapticFeedbackEnabled = "haptic_feedback_enabled",
            dtmfToneTypeWhenDialing = "dtmf_tone_type",
            modeRingerStreamsAffected = "mode_ringer_streams_affected",
            bluetoothDiscoverability = "bluetooth_discoverability",
            bluetoothDiscoverabilityTimeout = "bluetooth_discoverability_timeout",
            dateFormat = "date_format",
            textAutoCaps = "auto_caps",
            textAutoPunctuate = "auto_punctuate",
            textAutoReplace = "auto_replace",
            vibrateOn = "vibrate_on"
        )
    }
}
