/*
 * Builds a state transform for PelmeNiaViewModel.updateState that picks its branch by isOn. With
 * 0, it marks the call CONNECTION_COMPLETED, sets the matching status text and turns tone mode
 * off. Any other value selects the audio device again and rebuilds the list of devices.
 */
package norbetix

import ru.telvoro.pelmenia.presentation.model.AudioDevice
import ru.telvoro.pelmenia.presentation.model.CallStatus
import ru.telvoro.pelmenia.presentation.model.PelmeNiaState

class PelmeNiaStateUpdater(
    private val viewModel: PelmeNiaViewModel,
    private val isOn: Int
) : (PelmeNiaState) -> PelmeNiaState {

    override fun invoke(state: PelmeNiaState): PelmeNiaState =
        when (isOn) {
            0 ->
                state.copy(
                    callStatus = CallStatus.CONNECTION_COMPLETED,
                    toolBarTitle = viewModel.statusText(CallStatus.CONNECTION_COMPLETED, false),
                    isToneMode = false
                )
            else -> {
                // selectAudioDevice also changes audio routing as a side effect. The rebuilt list
                // then holds two devices, or three when Bluetooth is available.
                val audioDevice = viewModel.selectAudioDevice()
                val audioDevices = mutableListOf(AudioDevice.EAR_SPEAKER, AudioDevice.SPEAKERPHONE)
                if (viewModel.audioManager.isBluetoothAvailable()) {
                    audioDevices.add(AudioDevice.BLUETOOTH_HEADSET)
                }
                state.copy(
                    selectedAudioDevice = audioDevice,
                    audioDevices = audioDevices
                )
            }
        }
}
