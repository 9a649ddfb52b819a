/*
 * Lists the URL-link screen's user events: open the URL, scan another code, or change whether the
 * screen is open.
 */
package ru.telvoro.qrscanner.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QrDetectUrlLinkEvent : CoreViewEvent {

    object OpenUrlClick : QrDetectUrlLinkEvent()

    object ScanAnotherCodeClick : QrDetectUrlLinkEvent()

    data class ChangeScreenState(val open: Boolean) : QrDetectUrlLinkEvent()
}
