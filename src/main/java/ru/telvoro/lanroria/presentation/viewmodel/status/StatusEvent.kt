/*
 * Sealed root of status-screen view events, with subtypes confined to this module and package.
 */
package ru.telvoro.lanroria.presentation.viewmodel.status

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface StatusEvent : CoreViewEvent
