/*
 * Holds the whole call screen state as one immutable data class, so each change makes a new copy.
 * Init builds the starting state, and the companion holds the timer text used before any time is
 * shown.
 */
package ru.telvoro.pelmenia.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class PelmeNiaState(
    val isMicrophoneMute: Boolean,
    val selectedAudioDevice: AudioDevice,
    val toolBarTitle: String,
    val enteredNumbers: String,
    val callStatus: CallStatus,
    val audioDevices: List<AudioDevice>,
    val formattedCallTimer: String,
    val isToneMode: Boolean,
    val hasConnectionIssues: Boolean,
) : CoreViewState {
    /**
     * Init is an object with invoke, so PelmeNiaState.Init() builds a new default state each
     * time.
     */
    object Init {
        /**
         * The selected device, EAR_SPEAKER, is also the first entry of audioDevices, so the
         * default choice is always in the list.
         */
        operator fun invoke() = PelmeNiaState(
            isMicrophoneMute = false,
            selectedAudioDevice = AudioDevice.EAR_SPEAKER,
            toolBarTitle = "",
            enteredNumbers = "",
            callStatus = CallStatus.CONNECTION_STARTED,
            audioDevices = listOf(AudioDevice.EAR_SPEAKER, AudioDevice.SPEAKERPHONE),
            formattedCallTimer = CALL_TIMER_START_FORMATTED,
            isToneMode = false,
            hasConnectionIssues = false
        )
    }

    companion object {
        /**
         * Init sets formattedCallTimer to this value, so a fresh state shows it until a real time
         * replaces it.
         */
        const val CALL_TIMER_START_FORMATTED = "00:00"
    }
}
