/*
 * Marker for input-screen view events; adds nothing to CoreViewEvent.
 */
package ru.telvoro.lantato.presentation.viewmodel

import ru.telvoro.core.mvvm.CoreViewEvent

interface InputViewEvent : CoreViewEvent
