/*
 * Lists the scanner error screen's events: web link and deep link clicks carrying their target,
 * closing, successful recognition, and changes to whether the screen is open.
 */
package ru.telvoro.qrscanner.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface QrScannerErrorEvent : CoreViewEvent {

    data class WeblinkClick(val url: String) : QrScannerErrorEvent

    data class DeeplinkClick(val link: String) : QrScannerErrorEvent

    data object OnClose : QrScannerErrorEvent

    data object OnSuccessRecognized : QrScannerErrorEvent

    data class ChangeScreenState(val open: Boolean) : QrScannerErrorEvent
}
