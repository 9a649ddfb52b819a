/*
 * Sealed base type for address view events, marked as a CoreViewEvent.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroAddressEvent : CoreViewEvent
