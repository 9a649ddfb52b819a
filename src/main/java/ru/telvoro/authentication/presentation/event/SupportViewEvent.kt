package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed support-screen events, all stateless data objects, so each exists as exactly one
 * instance.
 */
sealed interface SupportViewEvent : CoreViewEvent

data object SupportBackEvent : SupportViewEvent

data object SupportChatEvent : SupportViewEvent

data object SupportCallEvent : SupportViewEvent
