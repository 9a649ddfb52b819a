/*
 * Sealed marker for this screen's view events; subtypes must share its module and package.
 */
package ru.telvoro.a2a.presentation.ui.viewmodel.otherbankconfirm

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface OtherZenroVikViewEvent : CoreViewEvent
