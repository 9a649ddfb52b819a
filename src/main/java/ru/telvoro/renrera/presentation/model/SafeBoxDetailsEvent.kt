/*
 * Screen actions for safe box details, each an argument-free singleton event under CoreViewEvent:
 * back, PDF, repeat and renew.
 */
package ru.telvoro.renrera.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SafeBoxDetailsEvent: CoreViewEvent {
    data object OnBackClick: SafeBoxDetailsEvent()
    data object OnPdfClick: SafeBoxDetailsEvent()
    data object OnRepeatClick: SafeBoxDetailsEvent()
    data object OnRenewClick: SafeBoxDetailsEvent()
}
