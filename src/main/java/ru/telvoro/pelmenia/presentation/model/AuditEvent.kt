/*
 * Names the call-screen actions that can be recorded for auditing, and pairs each constant with
 * the fixed string it carries in eventName, so callers can report that string instead of the
 * constant.
 */
package ru.telvoro.pelmenia.presentation.model

internal enum class AuditEvent(val eventName: String) {
    INITIALIZATION("initialization"),
    START_AUDIO("startAudio"),
    END_CALL("endCall"),
    END_BANK("endBank"),
    MIC_ON("micOn"),
    MIC_OFF("micOff"),
    OPEN_KEY_PAD("openKeyPad"),
    HIDE_KEY_PAD("hideKeyPad"),
    TAP_NUMERIC_BUTTON("tapNumericButton"),
    SPEAKER_ON("speakerON"),
    SPEAKER_OFF("speakerOff"),
    BLUETOOTH_HEADSET_ON("bluetoothHeadsetOn"),
    BLUETOOTH_HEADSET_OFF("bluetoothHeadsetOff"),
    UNSTABLE_CONNECTION("unstableConnection")
}
