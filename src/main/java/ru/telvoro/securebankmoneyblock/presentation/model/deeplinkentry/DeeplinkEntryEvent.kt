/*
 * Sealed, internal event type for deeplink entry; its subtypes must stay in this module and
 * package.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.deeplinkentry

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface DeeplinkEntryEvent : CoreViewEvent
