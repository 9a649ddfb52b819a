/*
 * Sealed and internal, so implementations must share this module and package.
 */
package ru.telvoro.fenvirix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface FenviRixEvent : CoreViewEvent
