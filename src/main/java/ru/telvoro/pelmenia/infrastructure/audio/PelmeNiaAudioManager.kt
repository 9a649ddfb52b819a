/*
 * Declares control over call audio: setup, routing, Bluetooth availability, speakerphone state,
 * microphone mute, and start and stop.
 */
package ru.telvoro.pelmenia.infrastructure.audio

interface PelmeNiaAudioManager {
    fun initialize()

    fun configureAudioRoute()

    fun isBluetoothAvailable(): Boolean

    fun setSpeakerphone(enabled: Boolean)

    fun isSpeakerOn(): Boolean

    fun isMicrophoneMuted(): Boolean

    fun setMicrophoneMute(mute: Boolean)

    fun start()

    fun stop()
}
