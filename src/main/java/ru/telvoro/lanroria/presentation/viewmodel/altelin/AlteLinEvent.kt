/*
 * Sealed events of the AlteLin screen, declaring a payload-free navigation object.
 */
package ru.telvoro.lanroria.presentation.viewmodel.altelin

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AlteLinEvent : CoreViewEvent {

    data object NavigateToInnOnFnsWebsite : AlteLinEvent
}
