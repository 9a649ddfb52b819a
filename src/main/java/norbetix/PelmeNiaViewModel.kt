/*
 * Drives a call screen. It holds PelmeNiaState and turns each PelmeNiaEvent into audio manager
 * calls, service manager calls and state updates, logging audit events for microphone, keypad,
 * speaker, digit and Bluetooth changes. The init block builds the starting state and starts
 * collecting RTC stats. The call itself starts only when OnMicrophonePermission arrives granted;
 * after that, service statuses are collected and fed to handleServiceStatus. finishCall is the
 * shared exit: it stops and releases the service, switches the state to completed and navigates
 * back after 1.5 s. Most state transitions are delegated to updater objects.
 */
package norbetix

import androidx.lifecycle.viewModelScope
import app.ui.components.MultiActionLambda
import app.braritix.PelmeNiaStrings
import app.tortezo.viewmodel.ErrorHandlerConsumer
import handlers.SpeakerStateUpdater
import keypad.StateUpdater
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.pelmenia.domain.interactor.PelmeNiaInteractor
import ru.telvoro.pelmenia.infrastructure.audio.PelmeNiaAudioManager
import ru.telvoro.pelmenia.infrastructure.rtc.RtcStatsProvider
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaServiceManager
import ru.telvoro.pelmenia.presentation.model.AudioDevice
import ru.telvoro.pelmenia.presentation.model.AuditEvent
import ru.telvoro.pelmenia.presentation.model.CallStatus
import ru.telvoro.pelmenia.presentation.model.PelmeNiaEvent
import ru.telvoro.pelmenia.presentation.model.PelmeNiaState
import ru.telvoro.pelmenia.presentation.model.ServiceStatus
import ru.telvoro.pelmenia.presentation.navigation.Router

class PelmeNiaViewModel(
    val callId: String?,
    val phoneNumber: String?,
    val contactName: String?,
    val router: Router,
    val resourceManager: ResourceManager,
    val audioManager: PelmeNiaAudioManager,
    val pelmeNiaServiceManager: PelmeNiaServiceManager,
    val interactor: PelmeNiaInteractor,
    val serviceManagerStateFlow: MutableStateFlow<ServiceStatus>,
    val rtcStatsProvider: RtcStatsProvider
) : BaseViewModel() {

    init {
        val isMicrophoneMuted = audioManager.isMicrophoneMuted()
        // selectAudioDevice is not pure, so building the initial state already switches audio
        // routing to Bluetooth, the speakerphone or the ear speaker.
        val audioDevice = selectAudioDevice()
        val callStatus = CallStatus.CONNECTION_STARTED
        // Passing false keeps statusText from reading state().value, which this block sets only
        // afterwards at updateState.
        val statusText = statusText(callStatus, false)
        // The same device-list rule as in PelmeNiaStateUpdater applies here: ear speaker and
        // speakerphone always, plus the Bluetooth headset when it is available.
        val stateList = mutableListOf(AudioDevice.EAR_SPEAKER, AudioDevice.SPEAKERPHONE)
        if (audioManager.isBluetoothAvailable()) {
            stateList.add(AudioDevice.BLUETOOTH_HEADSET)
        }
        updateState(
            PelmeNiaState(
                isMicrophoneMuted,
                audioDevice,
                statusText,
                "",
                callStatus,
                stateList,
                "00:00",
                false,
                false
            )
        )
        viewModelScope.launch { PelmeNiaSuspendAction(0, this@PelmeNiaViewModel).run() }
    }

    fun finishCall() {
        // The service is stopped before it is released. The delayed navigate-back runs in its own
        // coroutine, so finishCall returns at once. finishCall is reached from EndCall, an Error
        // status, a CONNECTION_COMPLETED status and a granted permission while the service is in
        // error.
        pelmeNiaServiceManager.stopCall()
        pelmeNiaServiceManager.release()
        updateState(PelmeNiaStateUpdater(this, 0))
        launchCoroutine { PelmeNiaSuspendAction(1, this@PelmeNiaViewModel).run() }
    }

    /**
     * Devices are checked in priority order: Bluetooth, then a speakerphone that is already on,
     * then the ear speaker. For example, with Bluetooth available and the speakerphone on, the
     * result is BLUETOOTH_HEADSET and the speakerphone setting is left untouched.
     */
    fun selectAudioDevice(): AudioDevice =
        when {
            audioManager.isBluetoothAvailable() -> {
                audioManager.initialize()
                AudioDevice.BLUETOOTH_HEADSET
            }
            audioManager.isSpeakerphoneOn() -> {
                audioManager.setSpeakerphone(true)
                AudioDevice.SPEAKERPHONE
            }
            else -> {
                audioManager.setSpeakerphone(false)
                AudioDevice.EAR_SPEAKER
            }
        }

    // Statuses are matched by their declaration order in CallStatus
    fun statusText(callStatus: CallStatus, isKeypadVisible: Boolean): String =
        when (callStatus.ordinal) {
            2, 3 -> resourceManager.getString(PelmeNiaStrings.pelmenia_call_is_over)
            // For ordinals 0 and 1, a visible keypad makes the title show the digits typed so far,
            // read from the current state; requireNotNull throws if no state is set. Ordinals 2
            // and 3 share the call-is-over text, and any other ordinal throws.
            0 -> if (isKeypadVisible) requireNotNull(state().value).enteredNumbers else resourceManager.getString(PelmeNiaStrings.pelmenia_answer_soon)
            1 -> if (isKeypadVisible) requireNotNull(state().value).enteredNumbers else resourceManager.getString(PelmeNiaStrings.pelmenia_listening)
            else -> throw NoWhenBranchMatchedException()
        }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an PelmeNiaEvent throws ClassCastException here.
        handleEvent(event as PelmeNiaEvent)
    }

    fun handleEvent(viewEvent: PelmeNiaEvent) {
        when (viewEvent) {
            is PelmeNiaEvent.SetMicrophoneMute -> {
                // After the toggle, the value is read back from the audio manager rather than
                // taken from the negated value, so the state and the audit event follow what the
                // manager reports.
                audioManager.setMicrophoneMute(!audioManager.isMicrophoneMuted())
                val isMicrophoneMuted = audioManager.isMicrophoneMuted()
                updateState { state -> state.copy(isMicrophoneMuted = isMicrophoneMuted) }
                logAuditEvent(if (isMicrophoneMuted) AuditEvent.MIC_OFF.eventName else AuditEvent.MIC_ON.eventName)
            }
            is PelmeNiaEvent.BackClick -> router.navigateBack()
            is PelmeNiaEvent.ShowNumericKeypad -> {
                // Showing and hiding the keypad differ only in the boolean passed to StateUpdater.
                updateState(StateUpdater(this, true, 27))
                logAuditEvent(AuditEvent.OPEN_KEY_PAD.eventName)
            }
            is PelmeNiaEvent.HideNumericKeypad -> {
                updateState(StateUpdater(this, false, 27))
                logAuditEvent(AuditEvent.HIDE_KEY_PAD.eventName)
            }
            is PelmeNiaEvent.SetSpeakerphoneOn -> setSpeakerphone(viewEvent.on)
            is PelmeNiaEvent.ToggleSpeakerphone -> setSpeakerphone(!audioManager.isSpeakerphoneOn())
            is PelmeNiaEvent.SetSymbolNumericKeypad -> {
                // Each keypad symbol is first passed to startService as a one-character string,
                // then appended to enteredNumbers and the toolbar title.
                pelmeNiaServiceManager.startService(viewEvent.num.toString())
                updateState(DigitAppendUpdater(viewEvent.num))
                logAuditEvent("${AuditEvent.TAP_NUMERIC_BUTTON.eventName} ${viewEvent.num}")
            }
            is PelmeNiaEvent.EndCall -> finishCall()
            is PelmeNiaEvent.OnMicrophonePermission -> {
                if (viewEvent.granted) {
                    // If the service is already in error when permission arrives, the call is not
                    // started. Otherwise the current status is handled at once, and a coroutine
                    // keeps handling each later status from the flow.
                    if (serviceManagerStateFlow.value is ServiceStatus.Error) {
                        finishCall()
                    } else {
                        pelmeNiaServiceManager.startCall(callId, phoneNumber, contactName)
                        handleServiceStatus(serviceManagerStateFlow.value)
                        launchCoroutine(ErrorHandlerConsumer(this, 2)) {
                            serviceManagerStateFlow.collect { handleServiceStatus(it) }
                        }
                    }
                } else {
                    // When permission is denied, the rationale destination is shown, and phase 2
                    // navigates back after 3 s.
                    router.navigateToDestination(PelmeNiaStrings.pelmenia_microphone_permission_rationale)
                    launchCoroutine { PelmeNiaSuspendAction(2, this@PelmeNiaViewModel).run() }
                }
            }
            is PelmeNiaEvent.ShowBluetoothRationaleDialog -> {
                router.navigateToDestination(PelmeNiaStrings.pelmenia_bluetooth_permission_rationale)
            }
            is PelmeNiaEvent.BluetoothHeadsetOn -> {
                if (viewEvent.on) {
                    audioManager.initialize()
                    // The list is copied before the change, and the headset is added only if it is
                    // absent (and, in the off branch, removed only if present), so repeated on or
                    // off events leave at most one headset entry.
                    val enabledHeadset = requireNotNull(state().value).audioDevices.toMutableList().also { list ->
                        val headset = AudioDevice.BLUETOOTH_HEADSET
                        if (!list.contains(headset)) {
                            list.add(headset)
                        }
                    }
                    updateState { state -> state.copy(audioDevices = enabledHeadset) }
                    logAuditEvent(AuditEvent.BLUETOOTH_HEADSET_ON.eventName)
                } else {
                    // Turning the headset off also forces the speakerphone off, which routes audio
                    // to the ear speaker.
                    audioManager.setSpeakerphone(false)
                    val disabledHeadset = requireNotNull(state().value).audioDevices.toMutableList().also { list ->
                        val headset = AudioDevice.BLUETOOTH_HEADSET
                        if (list.contains(headset)) {
                            list.remove(headset)
                        }
                    }
                    updateState { state -> state.copy(audioDevices = disabledHeadset) }
                    logAuditEvent(AuditEvent.BLUETOOTH_HEADSET_OFF.eventName)
                }
            }
            is PelmeNiaEvent.ResumeScreen -> updateState(PelmeNiaStateUpdater(this, 1))
        }
    }

    fun logAuditEvent(event: String) {
        // Each audit event is sent in its own launched coroutine, so callers do not wait for the
        // interactor.
        launchCoroutine {
            interactor.logAudioEvent(event)
        }
    }

    fun setSpeakerphone(isOn: Boolean) {
        // The audio manager is switched first, and only then are the state and the audit event
        // updated for the new setting.
        audioManager.setSpeakerphone(isOn)
        if (isOn) {
            updateState(SpeakerStateUpdater(11))
            logAuditEvent(AuditEvent.SPEAKER_ON.eventName)
        } else {
            updateState(SpeakerStateUpdater(10))
            logAuditEvent(AuditEvent.SPEAKER_OFF.eventName)
        }
    }

    fun handleServiceStatus(serviceStatus: ServiceStatus) {
        when (serviceStatus) {
            is ServiceStatus.Success -> when (val status = serviceStatus.callStatus) {
                // A completed status ends the call through finishCall. Every other success status
                // updates the state together with the seconds it carries.
                CallStatus.CONNECTION_COMPLETED -> finishCall()
                else -> updateState(MultiActionLambda(this, status, serviceStatus.seconds, 1))
            }
            is ServiceStatus.Error -> {
                // An error status finishes the call first and then shows the error toast.
                finishCall()
                router.showToast(PelmeNiaStrings.pelmenia_error_message)
            }
        }
    }

    override fun onCleared() {
        // The call is stopped before the base class finishes clearing the view model.
        pelmeNiaServiceManager.stopCall()
        super.onCleared()
    }
}
