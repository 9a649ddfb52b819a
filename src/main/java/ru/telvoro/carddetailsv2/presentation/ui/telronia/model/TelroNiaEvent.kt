/*
 * Sealed marker for view events; implementations must share this package and module.
 */
package ru.telvoro.carddetailsv2.presentation.ui.telronia.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TelroNiaEvent : CoreViewEvent
