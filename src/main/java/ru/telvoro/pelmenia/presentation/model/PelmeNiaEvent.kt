/*
 * Lists the actions the call screen's view can send as one sealed hierarchy, so a when over them
 * can be exhaustive. Actions that carry no data are singletons, while those that carry an on flag,
 * a permission result or a keypad character are data classes.
 */
package ru.telvoro.pelmenia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PelmeNiaEvent : CoreViewEvent {
    data object BackClick : PelmeNiaEvent()
    data object SetMicrophoneMute : PelmeNiaEvent()
    data class BluetoothHeadsetOn(val on: Boolean) : PelmeNiaEvent()
    data class SetSpeakerphoneOn(val on: Boolean) : PelmeNiaEvent()
    data object HideNumericKeypad : PelmeNiaEvent()
    data class OnMicrophonePermission(val granted: Boolean) : PelmeNiaEvent()
    data object ShowNumericKeypad : PelmeNiaEvent()
    data object ToggleSpeakerphone : PelmeNiaEvent()
    /**
     * num holds one keypad character, not a string of them.
     */
    data class SetSymbolNumericKeypad(val num: Char) : PelmeNiaEvent()
    data object ShowBluetoothRationaleDialog : PelmeNiaEvent()
    data object ResumeScreen : PelmeNiaEvent()
    data object EndCall : PelmeNiaEvent()
}
