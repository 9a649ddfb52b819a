package ru.telvoro.pelmenia.presentation.model

/**
 * PelmeNiaState.Init lists only EAR_SPEAKER and SPEAKERPHONE as available.
 */
enum class AudioDevice {
    EAR_SPEAKER, SPEAKERPHONE, BLUETOOTH_HEADSET, WIRED_HEADSET
}
