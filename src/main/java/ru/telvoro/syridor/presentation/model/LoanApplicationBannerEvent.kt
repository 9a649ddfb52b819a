/*
 * Defines the two banner actions, continue or skip, as core view events.
 */
package ru.telvoro.syridor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class LoanApplicationBannerEvent : CoreViewEvent {
    data object Continue : LoanApplicationBannerEvent()
    data object Skip : LoanApplicationBannerEvent()
}
