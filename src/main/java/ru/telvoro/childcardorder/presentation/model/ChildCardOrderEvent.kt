/*
 * Sealed base class for events, implementing the CoreViewEvent interface.
 */
package ru.telvoro.childcardorder.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ChildCardOrderEvent : CoreViewEvent
