package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed marker for NFC card scan screen events, extending CoreViewEvent.
 */
sealed interface ScanNfcCardViewEvent : CoreViewEvent
